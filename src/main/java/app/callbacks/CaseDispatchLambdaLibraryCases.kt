package app.callbacks

// Not built (listed in build-excludes.txt). The library branches of CaseDispatchLambda.invoke, moved
// here unchanged: R8 merged kotlinx.serialization, androidx.datastore, lifecycle, navigation
// (NavHostFragment.onCreate) and okhttp lambdas into CaseDispatchLambda. No app code selects these
// cases, and they read private internals of those libraries.

internal class CaseDispatchLambdaLibraryCases(val target: Any?, val caseIndex: Int) {
    fun invoke(): Any? {
        return when (caseIndex) {
            10 -> P4.n_2(target as c0.h_2)
            // Returns the target unchanged.
            12 -> androidx.lifecycle.S_2.g(target as androidx.lifecycle.e0_2)
            13 -> {
                val file = (target as c0.G_2).b.invoke() as File
                val absolutePath = file.absolutePath
                // The contains check and the add run under the same lock, so two concurrent calls
                // for one path cannot both pass the check. Paths are compared as absolute strings,
                // so two File objects naming the same path collide.
                synchronized(c0.G_2.l) {
                    val activeFiles = c0.G_2.k
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    // The path is recorded only after the duplicate check has passed, so a
                    // rejected call leaves the set unchanged.
                    activeFiles.add(absolutePath)
                }
                file
            }
            14 -> {
                val file = (target as () -> Any?).invoke() as File
                val name = file.name
                // The value derived from the file name must equal "preferences_pb" exactly, or the
                // file is rejected before it is returned.
                if (b6.f_2.i0(name, "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: " + file +
                            " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            17 -> {
                val kind = p6.c_2.c
                // An empty array, so the descriptor is built with no type parameters.
                val typeParameters = arrayOf<p6.g_2>()
                val serializer = target as n6.e_2
                val descriptor = com.bumptech.glide.d_2.f(
                    "kotlinx.serialization.Polymorphic", kind, typeParameters,
                    CaseDispatchUnaryLambda(serializer, 7)
                )
                p6.b_2(descriptor, serializer.a_5)
            }
            // Uses only the first element; an empty list throws IndexOutOfBoundsException.
            // Uses only the first element; an empty list throws IndexOutOfBoundsException.
            18 -> ((target as ArrayList<*>)[0] as Z5.d_2).c()
            19 -> {
                val descriptor = target as p6.h_2
                r6.e0_2.e(descriptor, descriptor.k)
            }
            20 -> {
                val controller = target as r0.B_2
                r0.C_2(controller.a, controller.u)
            }
            21 -> r0.u_2(target as String, null, null)
            22 -> {
                val kind = p6.k.f
                val typeParameters = arrayOf<p6.g_2>()
                val unitSerializer = target as r6.b0_2
                com.bumptech.glide.d_2.f("kotlin.Unit", kind, typeParameters, CaseDispatchUnaryLambda(unitSerializer, 10))
            }
            23 -> {
                val fragment = target as NavHostFragment
                // Before the fragment is attached its context is null, and creating the controller
                // then throws IllegalStateException.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = r0.B_2(context)
                // The observer moves only when the owner in n changes: it is removed from the old
                // owner's lifecycle, then added to this fragment's, so it is never registered on
                // both.
                if (fragment != controller.n) {
                    val owner = controller.n
                    val observer = controller.r
                    if (owner != null) {
                        val lifecycle = owner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.b(observer)
                        }
                    }
                    controller.n = fragment
                    fragment.lifecycle.a(observer)
                }
                val viewModelStore = fragment.viewModelStore
                // The store may change only while g is empty; once g holds entries, a different
                // store throws.
                if (controller.o != E6.d_2.q(viewModelStore)) {
                    if (!controller.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controller.o = E6.d_2.q(viewModelStore)
                }
                val dialogNavigator = t0.d_2(fragment.requireContext(), fragment.childFragmentManager)
                val navigatorProvider = controller.u
                navigatorProvider.a(dialogNavigator)
                val navigatorContext = fragment.requireContext()
                val navigatorFragmentManager = fragment.childFragmentManager
                val fragmentId = fragment.id
                // An ID of 0 or -1 (View.NO_ID) means the fragment has no usable ID, so a fixed
                // container ID is used instead.
                val containerId = if (fragmentId == 0 || fragmentId == -1) 2131362670 else fragmentId
                navigatorProvider.a(t0.f_2(navigatorContext, navigatorFragmentManager, containerId))
                // This key must match the one registered just below, or state saved on one run is
                // never found on the next.
                val bundle = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                var argumentsGraphId = 0
                if (bundle != null) {
                    bundle.classLoader = context.classLoader
                    controller.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.m
                    backStackStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination IDs and back-stack IDs pair up by position, so both arrays must
                    // have the same length. If either one is absent, nothing is put.
                    if (destIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            controller.l.put(destId, backStackIds[index])
                            index++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (id in stateIds) {
                            // Each saved state ID has its own array under the backStackStates key
                            // plus ":" plus the ID. IDs with no stored array are skipped.
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                            if (parcelableArray != null) {
                                val states = ArrayDeque<r0.k>(parcelableArray.size)
                                val iterator = parcelableArray.iterator()
                                while (iterator.hasNext()) {
                                    val parcelable = iterator.next()
                                    // Every restored parcelable must be an r0.k, or this cast
                                    // throws ClassCastException.
                                    states.addLast(parcelable as r0.k)
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                    controller.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                fragment.savedStateRegistry
                    .c("android-support-nav:fragment:navControllerState", androidx.fragment.app.D_2(controller, 4))
                val graphIdBundle = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphIdBundle != null) {
                    fragment.d = graphIdBundle.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry
                    .c("android-support-nav:fragment:graphId", androidx.fragment.app.D_2(fragment, 5))
                val savedGraphId = fragment.d
                val navInflater = controller.B
                var startDestinationArgs: Bundle? = null
                // A graph ID restored from saved state wins over one in the arguments. If neither
                // is nonzero, no graph is set here.
                if (savedGraphId != 0) {
                    controller.p((navInflater.value as r0.C_2).b(savedGraphId), null)
                } else {
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        argumentsGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    // Start-destination arguments are read only on the arguments path; a restored
                    // graph is set with null arguments.
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argumentsGraphId != 0) {
                        controller.p((navInflater.value as r0.C_2).b(argumentsGraphId), startDestinationArgs)
                    }
                }
                controller
            }
            else -> {
                // Throws NullPointerException when e is null.
                val handshake = (target as z6.i_2).e!!
                val certificates = handshake.a() as Iterable<*>
                // Every certificate must be an X509Certificate, or the mapping throws
                // ClassCastException.
                certificates.map { it as X509Certificate }
            }
        }
    }
}
