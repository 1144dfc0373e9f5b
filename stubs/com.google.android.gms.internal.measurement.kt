// Stand-in for a measurement task: a is the work it runs.
package com.google.android.gms.internal.measurement

class ra_2(val a: Runnable)
