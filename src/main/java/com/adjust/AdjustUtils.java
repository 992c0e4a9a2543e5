/*
 * Forwards app pause and resume to the Adjust SDK and reports three fixed events through one
 * lazily created shared instance; each event method builds an AdjustEvent from a hard-coded token
 * and tracks it at once.
 */
package com.adjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustUtils {

    private static AdjustUtils mAdjustUtils = null;


    public static AdjustUtils getInstance() {
        if (null == mAdjustUtils) {
            mAdjustUtils = new AdjustUtils();
        }
        return mAdjustUtils;
    }

    public void onResume() {
        Adjust.onResume();
    }

    public void onPause() {
        Adjust.onPause();
    }

    public void purchaseEvent(String _price, String _currency, String _uuid, String _payGiftID) {
        AdjustEvent event = new AdjustEvent("s0dnmm");
        // Double.valueOf throws NumberFormatException for a non-numeric _price, so no event is
        // sent then; "4.99" records revenue 4.99 in _currency.
        event.setRevenue(Double.valueOf(_price), _currency);
        event.addCallbackParameter("uuid", _uuid);
        event.addCallbackParameter("payGiftID", _payGiftID);
        Adjust.trackEvent(event);
    }

    public void registeredEvent() {
        AdjustEvent event = new AdjustEvent("6w2tvj");
        Adjust.trackEvent(event);
    }

    public void CompleteCourse() {
        AdjustEvent event = new AdjustEvent("mum8jf");
        Adjust.trackEvent(event);
    }
}
