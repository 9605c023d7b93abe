/*
 * Holds an ad response whose payload is a NormalModel of five integer settings, reached through
 * getModel and setModel. NormalModel is an inner class, so each instance has to be created from an
 * AdBean instance, as in adBean.new NormalModel(). Some of its setters call markChanged after
 * assigning. markChanged returns a fixed float, ignores its arguments and touches no state, so the
 * assignment is the only effect.
 */
package ads.config.model;

import org.json.JSONObject;

public class AdBean extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    /**
     * Returns true unconditionally and reads no state, so the result does not depend on any loaded
     * model.
     */
    public static boolean isAdEnabled() {
        return true;
    }

    /**
     * Returns null for any JSONObject, null included, and sets no field, so model stays unset
     * until setModel is called.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject javaBean) {
        return null;
    }

    public class NormalModel {

        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            markChanged(0.5912168796265219, 0.3498714F, -1530773710317486470L, -27905584);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
            markChanged(0.3912744538133529, 0.19707203F, -2023559408211610167L, -666152356);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            markChanged(0.7459769392075273, 0.007763684F, -972236567302004921L, -1909922491);
        }

        public static float markChanged(double weight, float ratio, long stamp, int code) {
            return 0.9513264F;
        }

        public static long computeModelKey(float ratio, double weight, String tag, long stamp) {
            return 3198861936516479289L;
        }
    }
}
