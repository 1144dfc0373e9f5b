// Stand-in for a field descriptor: its name and annotations by type.
package y7

class c(@JvmField val a: String, @JvmField val b: Map<*, *>)
