/*
 * Holds a single status string, set through the setter or mapped from a status key; toString
 * prints it, or null when unset.
 */
package com.customer.sdpay.Model;

public class RegistrationModel
{
    private String status;

    @Override
    public String toString()
    {
        return "ClassPojo [status = "+status+"]";
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }
}
