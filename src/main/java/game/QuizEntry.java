package game;

/**
 * One question of a plate: its text, the four options and the index (0 to 3) of the right one.
 */
public final class QuizEntry {
    public final String question;
    public final String option1;
    public final String option2;
    public final String option3;
    public final String option4;
    /**
     * The constructor does not check the range; 0 means option1 and 3 means option4.
     */
    public final int correctOption;

    public QuizEntry(String question, String option1, String option2, String option3, String option4, int correctOption) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.correctOption = correctOption;
    }
}
