package app.dispatch;

// Not built (listed in build-excludes.txt). The library branches of MultiTypeHolder, moved here
// unchanged: R8 merged AppCompat (CascadingMenuPopup hover listener, AppCompatDelegateImpl insets
// listener), androidx.biometric (BiometricPrompt.authenticate and its constructor, inlined with the
// private BiometricFragment/BiometricViewModel), Play Billing and Play app-update, Glide
// (AssetUriLoader, ResourceLoader, UriLoader factories, VideoDecoder key updater), emoji2, core
// InputContentInfoCompat, Vungle adapter, OM SDK, Gson and okhttp classes into MultiTypeHolder; here
// the class is named after this file.
// No app code selects these kinds (the biometric prompt now goes through the public BiometricPrompt),
// and they read private internals or SDKs that are not served.

import A1.E_2;
import A1.K_2;
import A1.L_2;
import A1.a_2;
import A1.c_2;
import A1.h_2;
import A1.s_2;
import A1.y_2;
import A1.z_2;

import W.i0_2;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.a0_2;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.l0_2;
import com.vungle.mediation.VungleInterstitialAdapter;
import o.a1_2;
import o.b1_2;
import o.x0_2;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeHolderLibraryCases implements z_2, a_2, K_2, t2.a_2, u1.f_2, G3.c_2, com.vungle.ads.F_2, T2.b_2, T4.m_2, W.p_2, x0_2, o.m_2, r1.b_2 {
    /** Selects the branch, as in MultiTypeHolder. */
    public final int kind;
    /** Object the selected branch works on. */
    public Object target;

    @Override
    public void n(n.l_2 menu, n.n_2 item) {
        n.f_2 popup = (n.f_2) this.target;
        // A null token clears every pending callback on this handler, not just this menu's.
        popup.h.removeCallbacksAndMessages(null);
        ArrayList<n.e_2> menuInfos = popup.j;
        int size = menuInfos.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == menuInfos.get(index).b) {
                break;
            } else {
                index++;
            }
        }
        // A menu that is not among the popup's entries is ignored.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The entry after this menu is passed on, or null when the menu is the last one. The work
        // runs 200 ms later.
        popup.h.postAtTime(new Z0.p_2(this, nextIndex < menuInfos.size() ? menuInfos.get(nextIndex) : null, item, menu, 1), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Needs the fragment manager in target and must run before the state is saved. Otherwise it
     * logs and returns without showing anything.
     */
    public void authenticate(s.q_2 promptInfo) {
        c0_2 fragmentManager = (c0_2) this.target;
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        if (fragmentManager.L()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        c0_2 clientFragmentManager = (c0_2) this.target;
        // An existing fragment is found by its tag and reused, so repeated calls share one
        // fragment and its view model.
        s.m_2 biometricFragment = (s.m_2) clientFragmentManager.C("androidx.biometric.BiometricFragment");
        if (biometricFragment == null) {
            biometricFragment = new s.m_2();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(clientFragmentManager);
            transaction.c(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
            transaction.f(true);
            clientFragmentManager.x(true);
            clientFragmentManager.D();
        }
        FragmentActivity activity = biometricFragment.getActivity();
        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
        }
        s.u_2 viewModel = biometricFragment.c;
        viewModel.d = promptInfo;
        int authenticators = promptInfo.f;
        // Zero means no authenticators were chosen. The default is 255, or 32768 | 255 = 33023
        // when e is set.
        if (authenticators == 0) {
            authenticators = promptInfo.e ? 32768 | 255 : 255;
        }
        // Below API 30 this authenticator mode gets a placeholder crypto object
        if (Build.VERSION.SDK_INT < 30 && authenticators == 15) {
            F4.z_2 cryptoObject = null;
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                KeyGenParameterSpec.Builder specBuilder = s.x_2.b("androidxBiometric", 3);
                s.x_2.d(specBuilder);
                s.x_2.e(specBuilder);
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                s.x_2.c(keyGenerator, s.x_2.a(specBuilder));
                keyGenerator.generateKey();
                SecretKey secretKey = (SecretKey) keyStore.getKey("androidxBiometric", null);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. Any key or cipher failure is only logged, and the
                // crypto object stays null.
                cipher.init(1, secretKey);
                cryptoObject = new F4.z_2(cipher);
            } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            }
            viewModel.e = cryptoObject;
        } else {
            viewModel.e = null;
        }
        if (biometricFragment.e()) {
            biometricFragment.c.i = biometricFragment.getString(2132017334);
        } else {
            biometricFragment.c.i = null;
        }
        // Only when e() holds and the check returns nonzero are the l flag and g() used. Otherwise
        // the prompt opens after 600 ms if n is set, or at once.
        if (biometricFragment.e() && new j4.a_2(new h_2(activity)).b() != 0) {
            biometricFragment.c.l = true;
            biometricFragment.g();
        } else if (biometricFragment.c.n) {
            biometricFragment.b.postDelayed(new s.l_2(biometricFragment), 600L);
        } else {
            biometricFragment.l();
        }
    }

    @Override
    public void d(r1.d_2 billingResult) {
        // Only result code 0 calls back. Any other code is dropped and nothing is logged.
        if (billingResult.a == 0) {
            ((a5.c_2) this.target).a();
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 c(AssetManager assetManager, String assetPath) {
        return new com.bumptech.glide.load.data.j(assetManager, assetPath, 0);
    }

    public JSONObject buildOutputDeviceInfo(View view) {
        switch (this.kind) {
            case 19: {
                boolean noOutputDevice = false;
                JSONObject state = g5.b_2.a(0, 0, 0, 0);
                UiModeManager uiModeManager = E6.d_2.a;
                int modeType;
                int deviceType;
                // UI mode type 4 is a television
                if (uiModeManager != null && (modeType = uiModeManager.getCurrentModeType()) != 1 && modeType == 4) {
                    deviceType = F3.b_2.b;
                } else {
                    deviceType = 2;
                }
                // noOutputDevice is true only when the mapped type falls in case 1.
                switch (g5.a_2.a[z.e_2.d(deviceType)]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                    default:
                        break;
                }
                // A JSON failure is only logged, and the state is returned either way.
                try {
                    state.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    E6.l_2.b("Error with setting output device status", e);
                }
                return state;
            }
            // Same steps as kind 19, but using the second manager, table and logger.
            default: {
                boolean noOutputDevice = false;
                JSONObject state = q5.b_2.a(0, 0, 0, 0);
                UiModeManager uiModeManager = E6.d_2.b;
                int modeType;
                int deviceType;
                if (uiModeManager != null && (modeType = uiModeManager.getCurrentModeType()) != 1 && modeType == 4) {
                    deviceType = F3.b_2.c;
                } else {
                    deviceType = 2;
                }
                switch (q5.a_2.a[z.e_2.d(deviceType)]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                    default:
                        break;
                }
                try {
                    state.put("noOutputDevice", noOutputDevice);
                } catch (JSONException e) {
                    E6.l_2.c("Error with setting output device status", e);
                }
                return state;
            }
        }
    }

    @Override
    public y_2 i(E_2 multiLoaderFactory) {
        // Kind 0 reads from assets. Kind 1 maps resources through the factory's Uri loader. Every
        // other kind gets the L_2 loader.
        switch (this.kind) {
            case 0:
                return new c_2(0, (AssetManager) this.target, this);
            case 1: {
                y_2 uriLoader = multiLoaderFactory.a(Uri.class, InputStream.class);
                return new c_2((Resources) this.target, uriLoader);
            }
            default:
                return new L_2(this);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 j(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public void onAdClicked(com.vungle.ads.q_2 ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        // Events are forwarded only while the adapter has a listener. If it has none, the event is
        // dropped.
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdEnd(com.vungle.ads.q_2 ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            // The end of the ad is reported to the listener as a close.
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdFailedToLoad(com.vungle.ads.q_2 ad, l0_2 error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(com.vungle.ads.q_2 ad, l0_2 error) {
        // A play failure is only logged and is not forwarded to the listener.
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onAdImpression(com.vungle.ads.q_2 ad) {
    }

    @Override
    public void onAdLeftApplication(com.vungle.ads.q_2 ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdLoaded(com.vungle.ads.q_2 ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdStart(com.vungle.ads.q_2 ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            // The start of the ad is reported to the listener as opened.
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override
    public Object get() {
        return this.target;
    }

    @Override
    public Object p() {
        // Always throws, and target must be a String that becomes the message.
        throw new R4.p_2((String) this.target);
    }

    /**
     * Each provider below is built from the ones made before it, so they must be created in this
     * order.
     */
    public MultiTypeHolderLibraryCases(s_2 component) {
        this.kind = 8;
        m1.c_2 componentProvider = new m1.c_2(component, 6);
        G3.c_2 cachedProvider = G3.b_2.a(new m1.d_2(componentProvider, 9));
        G3.c_2 dependentProvider = G3.b_2.a(new A4.d_2(6, componentProvider, cachedProvider));
        // This kind-7 holder serves zza, which reads the component's c field through
        // componentProvider.
        G3.c_2 contextFactoryProvider = G3.b_2.a(new MultiTypeHolder(componentProvider, 7));
        this.target = G3.b_2.a(new Z0.f_2(G3.b_2.a(new C.c_2(dependentProvider, contextFactoryProvider, componentProvider, 4)), 9));
    }

    @Override
    public void f(n.l_2 menu, n.n_2 item) {
        ((n.f_2) this.target).h.removeCallbacksAndMessages(menu);
    }

    @Override
    public Object zza() {
        return new F3.c_2(((s_2) ((m1.c_2) this.target).c).c);
    }

    /**
     * Hashes the key bytes and then the value as 8 bytes, using the shared buffer made by the
     * one-argument constructor's default case. For example, 1L adds 00 00 00 00 00 00 00 01, since
     * a new ByteBuffer is big-endian.
     */
    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long number = (Long) value;
        messageDigest.update(keyBytes);
        // The buffer is shared by every call, so the reset, write and read must happen under one
        // lock.
        synchronized (this.target) {
            ((ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(number.longValue()).array());
        }
    }

    @Override
    public i0_2 k(View view, i0_2 insets) {
        int originalTop = insets.d();
        i.u_2 delegate = (i.u_2) this.target;
        int newTop = insets.d();
        boolean showStatusGuard;
        View actionModeView = delegate.x;
        if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.x.getLayoutParams();
            boolean layoutChanged = true;
            if (delegate.x.isShown()) {
                if (delegate.f0 == null) {
                    delegate.f0 = new Rect();
                    delegate.g0 = new Rect();
                }
                Rect rect = delegate.f0;
                Rect rect2 = delegate.g0;
                rect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewGroup viewGroup = delegate.D;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookupDone = b1_2.a;
                    a1_2.a(viewGroup, rect, rect2);
                } else {
                    // The reflective lookup is tried only once, because the flag is set before it.
                    // If the method is missing, rect keeps the raw inset values.
                    if (!b1_2.a) {
                        b1_2.a = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            b1_2.b = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                b1_2.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = b1_2.b;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup subDecor = delegate.D;
                WeakHashMap weakHashMap = W.L_2.a;
                i0_2 rootInsets = W.E_2.a(subDecor);
                int insetLeft;
                if (rootInsets == null) {
                    insetLeft = 0;
                } else {
                    insetLeft = rootInsets.b();
                }
                int insetRight;
                if (rootInsets == null) {
                    insetRight = 0;
                } else {
                    insetRight = rootInsets.c();
                }
                boolean marginsChanged;
                // Margins are written only when they differ, so unchanged insets do not trigger
                // another layout.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = true;
                }
                Context context = delegate.m;
                // The guard is created only once and only for a positive top. It starts gone (8),
                // is full width (-1), and uses gravity 51, which is top and left.
                if (top > 0 && delegate.F == null) {
                    View guardView = new View(context);
                    delegate.F = guardView;
                    guardView.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = insetLeft;
                    layoutParams.rightMargin = insetRight;
                    delegate.D.addView(delegate.F, -1, layoutParams);
                } else {
                    View existingGuard = delegate.F;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != insetLeft || guardParams.rightMargin != insetRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = insetLeft;
                            guardParams.rightMargin = insetRight;
                            delegate.F.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = delegate.F;
                boolean hasGuard = statusGuard != null;
                if (hasGuard && statusGuard.getVisibility() != 0) {
                    View guard = delegate.F;
                    int color;
                    // 8192 is the light status bar flag
                    if ((guard.getWindowSystemUiVisibility() & 8192) != 0) {
                        color = J.d_2.getColor(context, 2131099654);
                    } else {
                        color = J.d_2.getColor(context, 2131099653);
                    }
                    guard.setBackgroundColor(color);
                }
                // If K is not set and a guard exists, the guard takes up the top inset and it is
                // not passed on.
                if (!delegate.K && hasGuard) {
                    newTop = 0;
                }
                showStatusGuard = hasGuard;
                layoutChanged = marginsChanged;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusGuard = false;
            } else {
                showStatusGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                delegate.x.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View guardToUpdate = delegate.F;
        if (guardToUpdate != null) {
            // 0 shows the guard and 8 hides it.
            guardToUpdate.setVisibility(showStatusGuard ? 0 : 8);
        }
        // New insets are built only when the top inset changed.
        if (originalTop != newTop) {
            insets = insets.f(insets.b(), newTop, insets.c(), insets.a());
        }
        return W.L_2.i(view, insets);
    }

    public MultiTypeHolderLibraryCases(EditText editText) {
        this.kind = 22;
        this.target = new Y0.k(editText);
    }

    public MultiTypeHolderLibraryCases(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 16;
        // API 25 and above use Y.e_2, while older releases use the C.c_2 form.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new Y.e_2(uri, clipDescription, uri2);
        } else {
            this.target = new C.c_2(uri, clipDescription, uri2, 19);
        }
    }

    public MultiTypeHolderLibraryCases(FragmentActivity activity, Executor executor, com.bumptech.glide.c_2 callback) {
        this.kind = 27;
        // The activity and executor are required. The callback is not checked.
        if (activity == null) {
            throw new IllegalArgumentException("FragmentActivity must not be null.");
        } else if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        } else {
            c0_2 fragmentManager = activity.s();
            ViewModelStore viewModelStore = activity.getViewModelStore();
            a0_2 factory = activity.p();
            o0.b_2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            j4.a_2 viewModelProvider = new j4.a_2(viewModelStore, factory, defaultViewModelCreationExtras);
            U5.d_2 modelClass = U5.q_2.a(s.u_2.class);
            String className = L6.b_2.i(modelClass);
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The view model comes from the activity's store under the default key plus the class
            // name. The executor and callback are kept there, while this object keeps only the
            // fragment manager.
            s.u_2 viewModel = (s.u_2) viewModelProvider.k(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            this.target = fragmentManager;
            viewModel.b = executor;
            viewModel.c = callback;
        }
    }

    public MultiTypeHolderLibraryCases(int kind) {
        this.kind = kind;
        // Kind 18 holds a map, kind 29 holds a z6.j with minutes as its unit, and every other kind
        // holds the 8-byte buffer used by a.
        switch (kind) {
            case 18:
                this.target = new HashMap();
                return;
            case 29:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                this.target = new z6.j(y6.c_2.h, timeUnit);
                return;
            default:
                this.target = ByteBuffer.allocate(8);
                return;
        }
    }
}
