package app.dispatch;

/**
 * A surface request for the target bits {@code f_2}.
 */
public final class k_2 {
    public final int f_2;

    public k_2(int target) {
        this.f_2 = target;
    }
}
