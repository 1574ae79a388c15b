package app.callbacks;

// Not built (listed in build-excludes.txt). Branches of MultiBranchLambda that no app code selects: case 1 (HomeScreen + unknown k2.b_2 + missing HomeScreenCoroutine) and the library cases R8 merged in (3 DataStore file, 4 Navigation NavigatorState, 5/6/default kotlinx.serialization internals).
// Moved here unchanged from MultiBranchLambda.java.

final class MultiBranchLambdaLibraryCases {
    /**
     * This constructor always selects case 4. The boolean is not stored.
     */
    public MultiBranchLambda(r0.l_2 navigatorState, r0.j entry, boolean z) {
        super(0);
        this.caseIndex = 4;
        this.receiver = navigatorState;
        this.argument = entry;
    }
            case 1:
                HomeScreen homeScreen = (HomeScreen) this.receiver;
                androidx.lifecycle.r_2 lifecycleScope = androidx.lifecycle.S_2.f(homeScreen);
                k2.b_2 homeArgument = (k2.b_2) this.argument;
                // Runs HomeScreenCoroutine in the activity's lifecycle scope.
                d6.w_2.k(lifecycleScope, null, new HomeScreenCoroutine(homeArgument, homeScreen, null), 3);
                return Unit.INSTANCE;
            case 3:
                Context context = (Context) this.receiver;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                e0.b_2 preferencesOwner = (e0.b_2) this.argument;
                String str = preferencesOwner.a;
                Intrinsics.checkNotNullParameter(str, "name");
                // Returns a File under the app files directory, built from preferencesOwner.a with
                // the ".preferences_pb" suffix and the "datastore/" folder.
                String fileName = Intrinsics.h(".preferences_pb", str);
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.h(fileName, "datastore/"));
            case 4:
                r0.j backStackEntry = (r0.j) this.argument;
                ((r0.l_2) this.receiver).e(backStackEntry);
                return Unit.INSTANCE;
            case 5:
                n6.b_2 serializer = (n6.b_2) ((Function1) ((r6.p_2) this.receiver).a).invoke((Z5.b_2) this.argument);
                return new r6.j(serializer);
            case 6:
                r6.B_2 enumSerializer = (r6.B_2) this.receiver;
                enumSerializer.getClass();
                Enum[] enumArr = enumSerializer.a;
                // The descriptor is sized to the constant count, and constants are added in
                // enumArr order.
                r6.g0_2 enumDescriptor = new r6.A_2((String) this.argument, enumArr.length);
                for (Enum constant : enumArr) {
                    enumDescriptor.m(constant.name(), false);
                }
                return enumDescriptor;
            default:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                s6.c_2 json = (s6.c_2) this.argument;
                boolean z = json.a.m;
                p6.g_2 classDescriptor = (p6.g_2) this.receiver;
                // Names are lower-cased only when json.a.m is set and the descriptor kind equals
                // p6.j.d.
                boolean areEqual = z && Intrinsics.areEqual(classDescriptor.e(), p6.j.d);
                t6.o_2.o(classDescriptor, json);
                int g = classDescriptor.g();
                for (int i = 0; i < g; i++) {
                    Iterable iterable = (Iterable) classDescriptor.j(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (obj instanceof s6.w_2) {
                            arrayList.add(obj);
                        }
                    }
                    int size = arrayList.size();
                    s6.w_2 alternativeNames = null;
                    // Alternative names are used only when exactly one s6.w_2 annotation is found.
                    // Zero or several are ignored.
                    if (size == 1) {
                        alternativeNames = (s6.w_2) arrayList.get(0);
                    }
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String str2 : names) {
                                t6.o_2.e(linkedHashMap, classDescriptor, areEqual ? str2.toLowerCase(Locale.ROOT) : str2, i);
                            }
                        }
                    }
                    // The element name itself is only added in its lower-case form
                    String elementName = null;
                    if (areEqual) {
                        elementName = classDescriptor.h(i).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(elementName, "toLowerCase(...)");
                    }
                    if (elementName != null) {
                        t6.o_2.e(linkedHashMap, classDescriptor, elementName, i);
                    }
                }
                // Returns I5.q_2.b instead of the map when no name was added.
                return linkedHashMap.isEmpty() ? I5.q_2.b : linkedHashMap;
}
