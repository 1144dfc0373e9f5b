// Stand-in for a kotlinx.coroutines marker value.
package rb

enum class d_2 { X }
