/*
 * Holds a withdrawal-history response made of a status string and an array of entries. Each entry
 * records one request with its account, bank, IFSC, amounts, commission, transaction id,
 * timestamps and remarks, all as unparsed Strings. A reader checks status, null-checks getData()
 * before iterating it, and converts the amount and date strings itself.
 */
package com.customer.sdpay.Model;

/**
 * Same wrapper shape as the vendor model but with its own inner Data type, so the two Data classes
 * are unrelated and cannot be used in place of each other.
 */
public class GetWithdrawallistModel {
    private Data[] data;

    private String status;

    public Data[] getData ()
    {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData (Data[] data)
    {
        this.data = data;
    }

    public void setStatus (String  status)
    {
        this.status = status;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [data = "+data+", status = "+status+"]";
    }

    /**
     * Non-static inner class, so each entry holds a reference to its enclosing response object and
     * needs one to be constructed.
     */
    public class Data
    {
        private String ac_name;
        private String bank_name;
        private String status;
        /**
         * datetime and approved_datetime are independent text values; nothing in this class orders
         * or compares them.
         */
        private String datetime;
        private String login_id;
        private String ifsc_code;
        /**
         * The three _pv amounts are separate strings. No relation between request, withdrawal and
         * commission is computed or checked here, so any arithmetic needs parsing first.
         */
        private String withdrawal_pv;
        private String ac_no;
        private String transaction_id;
        private String wid;
        private String request_pv;
        private String commission_pv;
        private String remarks;

        private String approved_datetime;

        /**
         * remarks and its accessors sit apart from the other fields but behave the same way: a
         * plain get and an unchecked overwrite.
         */
        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAc_name ()
        {
            return ac_name;
        }

        public void setAc_name (String ac_name)
        {
            this.ac_name = ac_name;
        }

        public String getBank_name ()
        {
            return bank_name;
        }

        public void setBank_name (String bank_name)
        {
            this.bank_name = bank_name;
        }

        public String getStatus ()
        {
            return status;
        }

        public void setStatus (String status)
        {
            this.status = status;
        }

        public String getDatetime ()
        {
            return datetime;
        }

        public void setDatetime (String datetime)
        {
            this.datetime = datetime;
        }

        public String getLogin_id ()
        {
            return login_id;
        }

        public void setLogin_id (String login_id)
        {
            this.login_id = login_id;
        }

        public String getIfsc_code ()
        {
            return ifsc_code;
        }

        public void setIfsc_code (String ifsc_code)
        {
            this.ifsc_code = ifsc_code;
        }

        public String getWithdrawal_pv ()
        {
            return withdrawal_pv;
        }

        public void setWithdrawal_pv (String withdrawal_pv)
        {
            this.withdrawal_pv = withdrawal_pv;
        }

        public String getAc_no ()
        {
            return ac_no;
        }

        public void setAc_no (String ac_no)
        {
            this.ac_no = ac_no;
        }

        public String getTransaction_id ()
        {
            return transaction_id;
        }

        public void setTransaction_id (String transaction_id)
        {
            this.transaction_id = transaction_id;
        }

        public String getWid ()
        {
            return wid;
        }

        public void setWid (String wid)
        {
            this.wid = wid;
        }

        public String getRequest_pv ()
        {
            return request_pv;
        }

        public void setRequest_pv (String request_pv)
        {
            this.request_pv = request_pv;
        }

        public String getCommission_pv ()
        {
            return commission_pv;
        }

        public void setCommission_pv (String commission_pv)
        {
            this.commission_pv = commission_pv;
        }

        /**
         * The accessor names keep the field's lowercase spelling, so callers must use
         * getapproved_datetime with exactly that casing; a call to getApproved_datetime will not
         * compile.
         */
        public String getapproved_datetime() {
            return approved_datetime;
        }

        public void setapproved_datetime(String approved_datetime) {
            this.approved_datetime = approved_datetime;
        }

        @Override
        public String toString()
        {
            // Lists fields in its own order under the ClassPojo label, and a null value prints as
            // null.
            return "ClassPojo [request_pv = "+request_pv+", ifsc_code = "+ifsc_code+", login_id = "+login_id+", ac_name = "+ac_name+", datetime = "+datetime+", wid = "+wid+", withdrawal_pv = "+withdrawal_pv+", commission_pv = "+commission_pv+", bank_name = "+bank_name+", ac_no = "+ac_no+", status = "+status+"]";
        }
    }
}
