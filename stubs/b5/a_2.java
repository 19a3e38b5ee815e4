// Stand-in for the Kotlin runtime's platform-implementations base that app.factory.ReportFactory extends.
package b5;

public abstract class a_2 {
    public abstract f5.e_2 b();
}
