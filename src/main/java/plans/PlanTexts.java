package plans;

/** Price texts of the three subscription plans (weekly, monthly, yearly), filled from the store's product details. */
public final class PlanTexts {
    public static String firstPlan = "Weekly";
    public static String secondPlan = "Monthly";
    public static String thirdPlan = "Yearly";

    private PlanTexts() {
    }
}
