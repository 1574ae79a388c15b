package app.callbacks;

// Not built (listed in build-excludes.txt). The library branches of DispatchLambda.invoke, moved
// here unchanged: R8 merged kotlin, kotlinx.serialization, androidx.datastore, navigation and okhttp
// lambdas into DispatchLambda. No app code selects these cases, and they read private internals of
// those libraries.

import fileexception.RuntimeWrapperException;
import r6.v0_2;

final class DispatchLambdaLibraryCases {
    public final Object invoke(Object obj) {
        U5.t_2 typeReference = null;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 1:
                // Prints a placeholder instead of recursing when the collection contains itself.
                return obj == ((I5.c_2) this.receiver) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                Z5.f_2 projection = (Z5.f_2) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                ((U5.t_2) this.receiver).getClass();
                Z5.g_2 variance = projection.a;
                // A null variance marks a star projection.
                if (variance == null) {
                    return "*";
                }
                U5.t_2 type = projection.b;
                if (type != null) {
                    typeReference = type;
                }
                String typeString;
                if (typeReference == null || (typeString = typeReference.d(true)) == null) {
                    typeString = String.valueOf(type);
                }
                // Ordinal 0 prints the bare type, 1 prepends "in ", and 2 prepends "out ". Any
                // other ordinal throws.
                int ordinal = variance.ordinal();
                if (ordinal == 0) {
                    return typeString;
                }
                if (ordinal == 1) {
                    return "in ".concat(typeString);
                }
                if (ordinal == 2) {
                    return "out ".concat(typeString);
                }
                throw new RuntimeWrapperException(0);
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                return I5.g_2.X((Iterable) this.receiver, W.D_2.f((View) entry.getValue()));
            case 4:
                Throwable error = (Throwable) obj;
                if (error != null) {
                    ((c0.G_2) this.receiver).h.g(new c0.i_2(error));
                }
                // A non-null error is forwarded first. The path is removed from the shared map in
                // either case, always under lock l.
                Object lock = c0.G_2.l;
                c0.G_2 store = (c0.G_2) this.receiver;
                synchronized (lock) {
                    c0.G_2.k.remove(store.b().getAbsolutePath());
                }
                return unit;
            case 5:
                Throwable cause = (Throwable) obj;
                ((l6.h_2) this.receiver).b();
                return unit;
            case 6:
                p6.a_2 builder = (p6.a_2) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                ((n6.a_2) this.receiver).getClass();
                builder.b = I5.p_2.b;
                return unit;
            case 7:
                p6.a_2 polymorphicBuilder = (p6.a_2) obj;
                Intrinsics.checkNotNullParameter(polymorphicBuilder, "$this$buildSerialDescriptor");
                p6.a_2.a(polymorphicBuilder, "type", r6.t0_2.b);
                p6.a_2.a(polymorphicBuilder, "value", com.bumptech.glide.d_2.f("kotlinx.serialization.Polymorphic<" + ((n6.e_2) this.receiver).a_5.b() + ">", p6.j.c, new p6.g_2[0], p6.i_2.b));
                polymorphicBuilder.b = I5.p_2.b;
                return unit;
            case 9:
                int index = ((Number) obj).intValue();
                p6.h_2 descriptor = (p6.h_2) this.receiver;
                // f and g are read at the same index, so both arrays need more than index
                // elements.
                return descriptor.f[index] + ": " + descriptor.g[index].a();
            case 10:
                p6.a_2 objectBuilder = (p6.a_2) obj;
                Intrinsics.checkNotNullParameter(objectBuilder, "$this$buildSerialDescriptor");
                ((r6.b0_2) this.receiver).getClass();
                objectBuilder.b = I5.p_2.b;
                return unit;
            case 11:
                int intValue3 = ((Number) obj).intValue();
                r6.g0_2 pluginDescriptor = (r6.g0_2) this.receiver;
                return pluginDescriptor.e[intValue3] + ": " + pluginDescriptor.k(intValue3).a();
            case 12:
                p6.a_2 tripleBuilder = (p6.a_2) obj;
                Intrinsics.checkNotNullParameter(tripleBuilder, "$this$buildClassSerialDescriptor");
                v0_2 tripleSerializer = (v0_2) this.receiver;
                p6.a_2.a(tripleBuilder, "first", tripleSerializer.a.getDescriptor());
                p6.a_2.a(tripleBuilder, "second", tripleSerializer.b.getDescriptor());
                p6.a_2.a(tripleBuilder, "third", tripleSerializer.c.getDescriptor());
                return unit;
            case 13:
                r0.j backStackEntry = (r0.j) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                return new d.f_2(1, (t0.f_2) this.receiver, backStackEntry);
            case 14:
                s6.m_2 node = (s6.m_2) obj;
                Intrinsics.checkNotNullParameter(node, "node");
                t6.r_2 encoder = (t6.r_2) this.receiver;
                encoder.N((String) I5.g_2.f0(encoder.a_5), node);
                return unit;
            case 15:
                s6.m_2 element = (s6.m_2) obj;
                Intrinsics.checkNotNullParameter(element, "it");
                ((U5.p_2) this.receiver).b = element;
                return unit;
            default:
                // The IOException only passes a null check. The sole effect is setting l to true.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                byte[] emptyBytes = w6.b_2.a;
                ((x6.f_2) this.receiver).l = true;
                return unit;
        }
    }
}
