// Stand-in for a fallback (kind 16) that closes what it holds.
package a2

class s_2(kind: Int, private val target: AutoCloseable) : Runnable {
    override fun run() = target.close()
}
