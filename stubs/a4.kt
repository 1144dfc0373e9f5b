// Stand-in for a type of the camera library that a holder keeps.
package a4

class c
