/*
 * Robolectric tests of the card reply parsers. IdCardParams reads a side's words_result object,
 * and BankCardParams reads the result object and maps its numeric type. Both turn a service
 * error_code, or a reply that is not JSON, into an IdentifyException that carries the code.
 */
package parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.identify.core.api.bean.BankCardInfo;
import app.identify.core.api.bean.IdCardInfo;
import app.pub.identify.exception.IdentifyException;

@RunWith(RobolectricTestRunner.class)
public class IdCardParamsTest {

    @Test
    public void cardRepliesGiveTheirFieldsAndTheBankCardType() throws Exception {
        // words_result is keyed by the card's field labels, and each value sits under words. The
        // number 2 is read from words_result_num as given.
        IdCardInfo id = new IdCardParams("front").parse("{\"log_id\":1,\"words_result_num\":2,\"words_result\":"
                + "{\"姓名\":{\"words\":\"李四\"},\"公民身份号码\":{\"words\":\"110101199001021234\"}}}");
        assertEquals(2, id.getWordsResultNumber());
        assertEquals("李四", id.getName());
        assertEquals("110101199001021234", id.getIdNumber());
        // No address entry is present, so the getter gives null rather than an empty string.
        assertNull(id.getAddress());

        BankCardParams bank = new BankCardParams();
        // bank_card_type 2 maps to Credit and 1 to Debit. Any other value, as 0 in 340 shows,
        // gives a null type.
        assertEquals(BankCardInfo.BankCardType.Credit, bank.parse(card(2)).getBankCardType());
        assertEquals(BankCardInfo.BankCardType.Debit, bank.parse(card(1)).getBankCardType());
        assertNull(bank.parse(card(0)).getBankCardType());
        assertEquals("6222 0000 1111 2222", bank.parse(card(1)).getBankCardNumber());
    }

    @Test
    public void serviceErrorsAndBrokenRepliesBecomeIdentifyExceptions() {
        assertCode(110, () -> new IdCardParams("front").parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}"));
        assertCode(216633, () -> new BankCardParams().parse("{\"error_code\":216633,\"error_msg\":\"recognize bank card error\"}"));
        // A body that is not JSON, here an HTML page, gets the parser's own code 283505.
        assertCode(283505, () -> new BankCardParams().parse("<html>bad gateway</html>"));
    }

    private static String card(int type) {
        return "{\"log_id\":1,\"result\":{\"bank_card_number\":\"6222 0000 1111 2222\",\"valid_date\":\"07/28\","
                + "\"bank_card_type\":" + type + ",\"bank_name\":\"招商银行\",\"holder_name\":\"\"}}";
    }

    private interface Call {
        Object run() throws IdentifyException;
    }

    /**
     * Passes only if the call throws IdentifyException with this code. Returning normally fails,
     * and any other exception escapes as a test error.
     */
    private static void assertCode(int code, Call call) {
        try {
            call.run();
            fail("no exception");
        } catch (IdentifyException e) {
            assertEquals(code, e.getError_code());
        }
    }
}
