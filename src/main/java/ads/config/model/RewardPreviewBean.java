/*
 * Response bean for a reward preview. It extends BaseResponse and holds one QfqRewardPreviewModel,
 * whose list of UserCoinInfo entries describes the rewards. The model is a non-static inner class,
 * so each model instance is tied to an enclosing RewardPreviewBean.
 */
package ads.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {



    /**
     * Null until setModel is called.
     */
    private QfqRewardPreviewModel model;



    public QfqRewardPreviewModel getModel() {

        return model;

    }



    public void setModel(QfqRewardPreviewModel model) {

        this.model = model;

    }



    public class QfqRewardPreviewModel {

        /**
         * Starts as an empty list, so getRewardList returns a usable list before any set.
         * setRewardList stores the given reference rather than a copy, so later changes to that
         * list show through here. Passing null makes the getter return null.
         */
        private List<UserCoinInfo> list = new ArrayList<UserCoinInfo>();



        public List<UserCoinInfo> getRewardList() {

            return list;

        }



        public void setRewardList(List<UserCoinInfo> list) {

            this.list = list;

            isRewardReady(-6118779794922279670L, 0.6588731F);

        }



        public static boolean isRewardReady(long value, float ratio) {

            return true;

        }

    }

    @Override

    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {

        return null;

    }



    public static String formatTitle(int code, String text, float ratio, long value) {

        return "mamncbvoie";

    }



    public static int computeScore(String text, float first, float second, long value) {

        return 1151746413;

    }



    public static int defaultCount() {

        return -217714607;

    }

}
