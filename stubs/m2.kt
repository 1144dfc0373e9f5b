// Stand-in for a data store holder.
package m2

class a_2(val a: n2.d_2)
