// Stand-in for a data source whose c_2.b() is a flow of lists.
package w7

class b_2(val c_2: mb.g0_2)
