package app.helper;

import mb.h_2;
import mb.k_2;
import mb.l_2;

public class RxSchedulers {
    /**
     * Both transformers pass cc.a_2.b() to z. They differ only in what is passed to p.
     */
    public static <T> l_2<T, T> ioMainTransformer() {
        return new l_2<T, T>() {
            @Override
            public k_2<T> a(h_2<T> upstream) {
                return upstream.z(cc.a_2.b())
                        .p(cc.a_2.c());
            }
        };
    }

    public static <T> l_2<T, T> ioComputationTransformer() {
        return new l_2<T, T>() {
            @Override
            public k_2<T> a(h_2<T> upstream) {
                return upstream.z(cc.a_2.b())
                        .p(ob.a_2.a());
            }
        };
    }
}
