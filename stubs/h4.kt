// Stand-in for the camera library holder of a surface processor node (Y).
package h4

class e_2(@JvmField val Y: Any?)
