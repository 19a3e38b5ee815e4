// Stand-in for an AndroidX activity-result callback type, held by androidx.activity.result.e_2.
package androidx.activity.result;

public class c_2 {
}
