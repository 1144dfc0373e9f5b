// Stand-in for a Play services argument check.
package x4

object z_2 {
    @JvmStatic fun g(value: Any?) = requireNotNull(value)
}
