// Stand-in for a default value kept by a holder.
package u4

enum class e_2 { d }
