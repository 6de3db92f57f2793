/*
 * Serializable payment plan with single and monthly amounts, per-member status links and monthly
 * entries. The parse methods find one member's link by uuid and return either its single status or
 * its map of monthly statuses.
 */
package sk.tortalor.bcd.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink;

public class Payment implements Serializable {

    public static final String STATUS_PAID = "paid";
    public static final String STATUS_UNPAID = "unpaid";

    @SerializedName("id") public String uuid;
    public String from;
    public String to;
    public String name;
    @SerializedName("currency") public String singleCurrency;
    public float single;
    public float monthly;
    public String monthlyCurrency;
    public int dueDay;
    public PaymentMemberLink status;
    public List<PaymentMemberLink> memberLinks;
    public List<MonthlyPayment> monthlyPayments;
    public boolean notifications;
    public int notificationsDay;

    public boolean isMonthly() {
        // Exact float comparison: any nonzero single amount, even 0.01, makes the plan
        // non-monthly.
        return single == 0;
    }

    public String parseSingleStatus(String memberId) {
        for (PaymentMemberLink l : memberLinks) {
            if (l.getMember().getUuid().equals(memberId)) {
                return l.getSingleStatus();
            }
        }
        // "?" marks a member who has no link in this payment.
        return "?";
    }

    public HashMap<String, String> parseMonthlyStatus(String memberId) {
        for (PaymentMemberLink l : memberLinks) {
            if (l.getMember().getUuid().equals(memberId)) {
                return l.getMonthlyStatuses();
            }
        }
        // Returns an empty map when the member has no link, so callers can iterate without a null
        // check.
        return new HashMap<>();
    }

    public static class MonthlyPayment implements Serializable {
        public String month, year = "2019";
        public float price;
        public String currency;
    }
}
