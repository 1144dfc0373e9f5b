// Stand-in for a type of the measurement library that a holder keeps.
package b5

class e_2
