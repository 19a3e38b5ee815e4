// Stand-in for the Kotlin runtime's platform random source that ReportFactory builds.
package g5;

public class a_2 extends f5.e_2 {
}
