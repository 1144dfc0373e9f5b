package app.camera

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import qa.r
import za.s

class TasksTest {
    @Test
    fun s16CallsTheFunctionAndCompletesWithItsResult() = runBlocking {
        val task = SuspendTaskContinuation(za.l_2 { (it as qa.c).r { delay(50); 42 } }, null)
        assertEquals(42, task.s(this))
    }

    @Test
    fun s0TicksOnceASecond() = runBlocking {
        val start = System.nanoTime()
        val ticks = ha.p_2(SuspendTaskContinuation(2, null)).f.take(2).toList()
        assertEquals(listOf(Unit, Unit), ticks)
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 1900)
    }
}
