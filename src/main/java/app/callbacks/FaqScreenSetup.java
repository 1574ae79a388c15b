/*
 * Coroutine body that builds the FAQ screen's content in one step. It wires the back button,
 * builds eleven question groups from string resources, and hands them to an expandable list
 * through an adapter. create copies the captured screen into a fresh instance for each start, and
 * invoke starts that instance with Unit as its result. invokeSuspend then does all the work with
 * no suspension point. Because it sets listeners and an adapter on views, it has to run on the
 * main thread.
 */
package app.callbacks;

import android.widget.ExpandableListView;

import com.example.screenguard.activities.FaqScreen;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.adapters.FaqExpandableAdapter;
import app.adapters.FaqGroup;
import binding.FaqScreenBinding;
import util.ViewUtils;

/**
 * Kotlin suspend lambda of arity two; the captured screen is its only state.
 */
public final class FaqScreenSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaqScreen screen;

    public FaqScreenSetup(final FaqScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each coroutine start gets its own instance bound to the same screen, and the value
        // argument plays no part in the body.
        return new FaqScreenSetup(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope cast only checks the argument type; the fresh instance is started with Unit as
        // its result.
        return ((FaqScreenSetup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Fills the FAQ list with question/answer groups and wires the back button.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs on a failed
        // start.
        ResultKt.throwOnFailure(result);
        int i = FaqScreen.DEFAULT_FLAG;
        final FaqScreen faqScreen = screen;
        // The back button and the list both come from this one binding, fetched through the
        // screen's holder.
        FaqScreenBinding faqScreenBinding = (FaqScreenBinding) faqScreen.binding.getValue();
        faqScreenBinding.backButton.setOnClickListener(new MultiClickListener(faqScreen, 1));
        ArrayList arrayList = new ArrayList();
        // Each group pairs one question string with a one-element answer list. Groups show in
        // insertion order, so the last two pairs added sit at the end of the list even though
        // their resource ids are lower than the rest.
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017394), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017399))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017400), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017401))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017402), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017403))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017404), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017405))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017406), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017407))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017408), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017409))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017410), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017411))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017412), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017413))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017414), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017415))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017395), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017396))));
        arrayList.add(new FaqGroup(ViewUtils.getString(faqScreen, 2132017397), CollectionsKt.listOf(ViewUtils.getString(faqScreen, 2132017398))));
        // The list is complete before the adapter is built, so no change notification is needed
        // afterwards.
        FaqExpandableAdapter faqExpandableAdapter = new FaqExpandableAdapter(faqScreen, arrayList);
        ExpandableListView expandableListView = faqScreenBinding.faqList;
        expandableListView.setAdapter(faqExpandableAdapter);
        // Expand and collapse behaviour is attached after the adapter and lives in separate
        // listener classes.
        expandableListView.setOnGroupExpandListener(new FaqGroupExpandListener());
        expandableListView.setOnGroupCollapseListener(new FaqGroupCollapseListener());
        return Unit.INSTANCE;
    }
}
