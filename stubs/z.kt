// Stand-in for the camera library's backends by id.
package z

class b_2(val c: Map<*, *>)
