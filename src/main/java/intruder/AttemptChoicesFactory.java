package intruder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The choices of the wrong-attempts spinner on the intruder-alert screen: 1 to 5 wrong PINs. */
public final class AttemptChoicesFactory implements Function0<List<Integer>> {
    public static final AttemptChoicesFactory INSTANCE = new AttemptChoicesFactory();

    private AttemptChoicesFactory() {
    }

    @Override
    public List<Integer> invoke() {
        List<Integer> choices = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            choices.add(i);
        }
        return choices;
    }
}
