package callback;

/**
 * The screen that hosts a tool fragment: the fragment's back arrow asks it to go back.
 */
public interface AdLoader {
    void onBackKeyPressed();
}
