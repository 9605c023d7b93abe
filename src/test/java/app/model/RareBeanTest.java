/*
 * Checks that RareBean's toString prints null for an id and date that were never set, with isRare
 * true after setRare(true).
 */
package app.model;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RareBeanTest {

    @Test
    public void aBeanWithNoDateStillPrints() {
        RareBean bean = new RareBean();
        bean.setRare(true);

        assertTrue(bean.toString().startsWith("RareBean{id=null, isRare=true, dateTime=null,"));
    }
}
