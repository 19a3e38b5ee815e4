package app.factory;

import f5.e_2;

public class ReportFactory extends b5.a_2 {

    /**
     * Builds a new instance on every call. Nothing is cached between calls.
     */
    @Override
    public final e_2 b() {
        return new g5.a_2();
    }
}
