/*
 * Holds a status string and an array of Data entries, each a pair of mathod and pmid strings.
 * Nothing is annotated, so a mapper such as Gson would match the keys data, status, mathod and
 * pmid by field name.
 */
package com.customer.sdpay.Model;

public class PaymentMethodModel
{
    private Data[] data;

    private String status;

    @Override
    public String toString()
    {
        // Concatenating the array yields its type and identity hash rather than the Data entries,
        // and a null array prints as null.
        return "ClassPojo [data = "+data+", status = "+status+"]";
    }

    public Data[] getData ()
    {
        return data;
    }

    public void setData (Data[] data)
    {
        this.data = data;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public class Data {
        private String mathod;

        private String pmid;

        @Override
        public String toString() {
            return "ClassPojo [mathod = " + mathod + ", pmid = " + pmid + "]";
        }

        public String getMathod() {
            return mathod;
        }

        public void setMathod(String mathod) {
            this.mathod = mathod;
        }

        public String getPmid() {
            return pmid;
        }

        public void setPmid(String pmid) {
            this.pmid = pmid;
        }
    }
}
