// Stand-in for a Fragment library callback, handed to androidx.activity.result.e_2 as a c_2.
package androidx.fragment.app;

public class d0_2 extends androidx.activity.result.c_2 {
}
