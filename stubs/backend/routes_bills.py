"""Bill payment endpoints of the backend stand-in (jobs 8-11: mobile postpaid, utility bills, FASTag, paid bills).

customer/BillPayment/Get_Operators/?category= (GetOperatorListModel) lists the billers of a category (the app's
  category names: Postpaid, Electricity, LPG, Gas, Water, Broadband, Landline, Cable, Insurance, EMI,
  Municipality, Datacard Prepaid, Credit Card, Fastag); an unknown category gives an empty list.
customer/BillPayment/Fetch_Bill_Details/ (GetPostPaidBillInfoModel, also read as raw JSON) computes the due of the
  account (operator, canumber) from ACCOUNTS less what was paid on it since the start. FASTag billers take any
  amount (part pay), the others exactly the due; an account with nothing due may not be paid.
customer/BillPayment/BeforeBill/ (BeforeBillModel) checks the amount (and, for payment_method Wallet, the
  available balance) and registers the bill; it returns the transaction_id and bill_id.
customer/BillPayment/AfterBill/ (UpdateBankDetailModel) settles it: payment_status 1 debits the wallet through
  server.post_entry (Wallet) or takes the gateway order of the reference, paid only when the billing stand-in says
  so (Online, server.take_payment), and records the bill as paid; any other
  status marks it failed.
customer/BillPayment/Pay_Bill/ (PayBillModel) hands a paid bill to its biller; Status_Enquiry/ (BillStatusModel)
  and Update_Bill_Status/ report and store its status.
customer/billPayment/paidbill (PaidBillListResponceModel) lists the customer's paid bills, one per account, the
  latest first, optionally of one category (bill_type). PAID_HISTORY seeds the bills paid before the start.

debug/globalvar?key=&value= is for tests only: it sets one server feature flag (globalvars, e.g. DTH_status "0"
switches that tile off) and returns the value it had. debug/undo_bills, for tests only too, takes back every bill
paid since the start (balance, statement, paid list), so that the seeded wallets are as before. The app never calls
either.
"""
import datetime
import itertools

# Billers per category. customerParamName is the hint of the customer number field.
BILLERS = [
    {"id": "431", "name": "Airtel Postpaid", "category": "Postpaid", "customerParamName": "Mobile Number"},
    {"id": "432", "name": "Jio Postpaid", "category": "Postpaid", "customerParamName": "Mobile Number"},
    {"id": "311", "name": "Paschim Gujarat Vij", "category": "Electricity", "customerParamName": "Consumer Number"},
    {"id": "312", "name": "Torrent Power", "category": "Electricity", "customerParamName": "Service Number"},
    {"id": "301", "name": "Bharat Gas", "category": "LPG", "customerParamName": "LPG ID"},
    {"id": "411", "name": "Adani Total Gas", "category": "Gas", "customerParamName": "Customer ID"},
    {"id": "401", "name": "AMC Water Supply", "category": "Water", "customerParamName": "Connection Number"},
    {"id": "321", "name": "ACT Fibernet", "category": "Broadband", "customerParamName": "Account Number"},
    {"id": "381", "name": "BSNL Landline", "category": "Landline", "customerParamName": "Telephone Number"},
    {"id": "361", "name": "Tata Play", "category": "Cable", "customerParamName": "Subscriber ID"},
    {"id": "351", "name": "LIC of India", "category": "Insurance", "customerParamName": "Policy Number"},
    {"id": "371", "name": "Bajaj Finance", "category": "EMI", "customerParamName": "Loan Account Number"},
    {"id": "331", "name": "Ahmedabad Municipal Corporation", "category": "Municipality",
     "customerParamName": "Tenement Number"},
    {"id": "391", "name": "JioFi Data Card", "category": "Datacard Prepaid", "customerParamName": "Data Card Number"},
    {"id": "421", "name": "HDFC Credit Card", "category": "Credit Card", "customerParamName": "Card Number"},
    {"id": "341", "name": "ICICI Bank FASTag", "category": "Fastag", "customerParamName": "Vehicle Number",
     "part_pay": True},
]

# Accounts the billers know: (biller id, customer number) -> the current bill. For a FASTag the amount is the
# suggested recharge.
ACCOUNTS = {
    ("431", "9123456780"): {"name": "Ravi Kumar", "amount": 149.00, "billdate": "2026-12-01", "duedate": "2026-12-21"},
    ("431", "9876543210"): {"name": "Asha Patel", "amount": 199.00, "billdate": "2026-12-01", "duedate": "2026-12-21"},
    ("311", "PGV1001"): {"name": "Asha Patel", "amount": 84.50, "billdate": "2026-12-02", "duedate": "2026-12-22"},
    ("312", "TP20931"): {"name": "Asha Patel", "amount": 96.40, "billdate": "2026-12-03", "duedate": "2026-12-23"},
    ("301", "LPG7781"): {"name": "Asha Patel", "amount": 52.00, "billdate": "2026-12-04", "duedate": "2026-12-24"},
    ("411", "ATG5512"): {"name": "Asha Patel", "amount": 41.25, "billdate": "2026-12-04", "duedate": "2026-12-24"},
    ("401", "AMCW310"): {"name": "Asha Patel", "amount": 20.00, "billdate": "2026-12-05", "duedate": "2026-12-25"},
    ("321", "ACT88120"): {"name": "Asha Patel", "amount": 59.00, "billdate": "2026-12-05", "duedate": "2026-12-25"},
    ("381", "0792654321"): {"name": "Asha Patel", "amount": 33.60, "billdate": "2026-12-06", "duedate": "2026-12-26"},
    ("361", "TP1200345"): {"name": "Asha Patel", "amount": 45.00, "billdate": "2026-12-06", "duedate": "2026-12-26"},
    ("351", "LIC900123"): {"name": "Asha Patel", "amount": 75.00, "billdate": "2026-12-07", "duedate": "2026-12-27"},
    ("371", "BFL443210"): {"name": "Asha Patel", "amount": 64.00, "billdate": "2026-12-07", "duedate": "2026-12-27"},
    ("331", "AMC55001"): {"name": "Asha Patel", "amount": 38.00, "billdate": "2026-12-08", "duedate": "2026-12-28"},
    ("391", "JF7700112"): {"name": "Asha Patel", "amount": 25.00, "billdate": "2026-12-08", "duedate": "2026-12-28"},
    ("421", "4111222233334444"): {"name": "Asha Patel", "amount": 70.00, "billdate": "2026-12-09", "duedate": "2026-12-29"},
    ("341", "GJ01AB1234"): {"name": "Asha Patel GJ01AB1234", "amount": 100.00, "billdate": "", "duedate": ""},
}

# Bills paid before the start, per customer login_id.
PAID_HISTORY = {
    "1001": [{"biller": "312", "consumer": "TP20931", "amount": 410.00, "paid_date": "2026-11-18 11:20:00",
              "reference": "BBPS88213"}],
}


def routes(server):
    billers = {b["id"]: b for b in BILLERS}
    paid_on = {}   # (biller id, customer number) -> amount paid since the start
    bills = {}     # bill_id -> registered bill (see before_bill)
    paid = {login_id: [dict(p) for p in history] for login_id, history in PAID_HISTORY.items()}
    numbers = itertools.count(5001)

    def operator_row(b):
        return {"id": b["id"], "name": b["name"], "category": b["category"], "logo": "",
                "ad1_d_name": "", "ad1_name": "", "ad1_regex": "", "viewbill": "1",
                "customerParamName": b.get("customerParamName", ""), "customerParamName1": "",
                "customerParamName2": ""}

    def get_operators(req):
        category = req.field("category").lower()
        rows = [operator_row(b) for b in BILLERS if not category or b["category"].lower() == category]
        return {"status": "true", "response_code": "1", "data": rows}

    def due_of(biller_id, consumer):
        """The account's bill and what is due on it now, or (None, 0) when the biller knows no such account."""
        account = ACCOUNTS.get((biller_id, consumer))
        if account is None:
            return None, 0.0
        if billers[biller_id].get("part_pay"):
            return account, account["amount"]
        return account, max(0.0, round(account["amount"] - paid_on.get((biller_id, consumer), 0.0), 2))

    def fetch_bill(req):
        def failed(msg):
            return {"status": "false", "response_code": "0", "message": msg}

        if not server.authenticate(req):
            return failed("Session expired, please login again")
        biller = billers.get(req.field("operator"))
        consumer = req.field("canumber").upper()
        if biller is None:
            return failed("Unknown biller")
        with server.STORE.lock:
            account, due = due_of(biller["id"], consumer)
        if account is None:
            return failed("No bill found for %s %s" % (biller.get("customerParamName", "number"), consumer))
        part_pay = bool(biller.get("part_pay"))
        amount = server.money(due)
        return {"status": "true", "response_code": "1", "message": "Bill fetched", "name": account["name"],
                "amount": amount, "billdate": account["billdate"], "duedate": account["duedate"],
                "amountChangable": 1 if part_pay else 0,
                "bill_fetch": {"billnumber": "%s-%s" % (biller["id"], consumer), "amount": amount,
                               "acceptPayment": due > 0, "acceptPartPay": part_pay, "userName": account["name"],
                               "billdate": account["billdate"], "dueDate": account["duedate"]}}

    def before_bill(req):
        def refused(msg):
            return {"status": "false", "error": "true", "msg": msg}

        user = server.authenticate(req)
        if not user:
            return refused("Session expired, please login again")
        biller = billers.get(req.field("operator_id"))
        consumer = req.field("cosumer_no", "mobile_no").upper()
        if biller is None:
            return refused("Unknown biller")
        try:
            amount = round(float(req.field("amount")), 2)
        except ValueError:
            amount = 0.0
        method = req.field("payment_method")
        with server.STORE.lock:
            account, due = due_of(biller["id"], consumer)
            if account is None:
                return refused("No bill found for %s" % consumer)
            if amount <= 0:
                return refused("Please enter a valid amount")
            if not biller.get("part_pay") and amount != due:
                return refused("The bill amount due is Rs %s" % server.money(due))
            if method == "Wallet" and amount > float(user.get("balance", 0)) - float(user.get("on_hold", 0)):
                return refused("Sorry You Do not have enough Balance in Wallet.")
            n = next(numbers)
            bill = {"bill_id": "BILL%d" % n, "transaction_id": "BPT%s%d" % (user["login_id"], n),
                    "login_id": user["login_id"], "biller": biller["id"], "consumer": consumer, "amount": amount,
                    "method": method, "bill_type": req.field("bill_type") or biller["category"],
                    "mobile_no": req.field("mobile_no"), "status": "registered", "reference": ""}
            bills[bill["bill_id"]] = bill
        return {"status": "true", "error": "false", "msg": "Bill registered",
                "data": {"results": {"transaction_id": bill["transaction_id"], "bill_id": bill["bill_id"]}}}

    def own_bill(req, user):
        bill = bills.get(req.field("bill_id"))
        return bill if bill and bill["login_id"] == user["login_id"] else None

    def after_bill(req):
        def refused(msg):
            return {"status": "false", "error": "true", "msg": msg}

        user = server.authenticate(req)
        if not user:
            return refused("Session expired, please login again")
        with server.STORE.lock:
            bill = own_bill(req, user)
            if not bill or bill["transaction_id"] != req.field("transaction_id"):
                return refused("Bill not found")
            if bill["status"] != "registered":
                return refused("This bill has already been processed")
            biller = billers[bill["biller"]]
            if req.field("payment_status") != "1":
                bill["status"] = "failed"
                return {"status": "true", "error": "false", "msg": "Payment failed, the bill is not paid"}
            if bill["method"] == "Wallet":
                if bill["amount"] > float(user.get("balance", 0)) - float(user.get("on_hold", 0)):
                    return refused("Sorry You Do not have enough Balance in Wallet.")
                entry = server.post_entry(user, debit=bill["amount"], firm="%s(%s)" % (biller["name"], bill["consumer"]),
                                          detail="%s bill payment %s" % (bill["bill_type"], bill["consumer"]),
                                          transfer_type="Bill Payment")
                bill["reference"], bill["entry"] = entry["reference"], entry
            else:
                refusal = server.take_payment(user, req.field("reference"), bill["amount"])
                if refusal:
                    return refused(refusal)
                bill["reference"] = req.field("reference")
            bill["status"] = "paid"
            key = (bill["biller"], bill["consumer"])
            paid_on[key] = paid_on.get(key, 0.0) + bill["amount"]
            paid.setdefault(user["login_id"], []).append(
                {"biller": bill["biller"], "consumer": bill["consumer"], "amount": bill["amount"],
                 "paid_date": datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S"), "reference": bill["reference"],
                 "bill_type": bill["bill_type"], "mobile_no": bill["mobile_no"]})
        return {"status": "true", "error": "false",
                "msg": "Bill payment of Rs %s to %s successful" % (server.money(bill["amount"]), biller["name"])}

    def pay_bill(req):
        user = server.authenticate(req)
        with server.STORE.lock:
            bill = own_bill(req, user) if user else None
            if not bill or bill["status"] not in ("paid", "submitted"):
                return {"status": "false", "response_code": "0", "message": "Bill is not paid"}
            bill["status"] = "submitted"
        biller = billers[bill["biller"]]
        return {"status": "true", "response_code": "1", "ackno": bill["bill_id"], "refid": bill["reference"],
                "operatorid": biller["id"],
                "message": "Bill of Rs %s for %s sent to %s" % (server.money(bill["amount"]), bill["consumer"], biller["name"])}

    def bill_status(req):
        user = server.authenticate(req)
        bill = own_bill(req, user) if user else None
        if not bill:
            return {"status": "false", "message": "Bill not found", "data": {"status": "0"}}
        done = bill["status"] in ("submitted", "confirmed")
        return {"status": "true", "message": "Bill %s" % ("confirmed by the biller" if done else bill["status"]),
                "data": {"status": "1" if done else "0"}}

    def update_bill_status(req):
        user = server.authenticate(req)
        with server.STORE.lock:
            bill = own_bill(req, user) if user else None
            if not bill:
                return {"status": "false", "error": "true", "msg": "Bill not found"}
            if req.field("bill_status") == "1" and bill["status"] == "submitted":
                bill["status"] = "confirmed"
        return {"status": "true", "error": "false", "msg": "Bill status updated"}

    def paid_bills(req):
        user = server.authenticate(req)
        if not user:
            return {"status": False, "error": True, "msg": "Session expired, please login again", "data": []}
        category = req.field("category").lower()
        rows, seen = [], set()
        with server.STORE.lock:
            for p in sorted(paid.get(user["login_id"], []), key=lambda p: p["paid_date"], reverse=True):
                biller = billers[p["biller"]]
                bill_type = p.get("bill_type") or biller["category"]
                if (p["biller"], p["consumer"]) in seen or (category and bill_type.lower() != category):
                    continue
                seen.add((p["biller"], p["consumer"]))
                rows.append({"bill_date": ACCOUNTS[(p["biller"], p["consumer"])]["billdate"], "bill_type": bill_type,
                             "circle_name": "", "cosumer_no": p["consumer"], "logo": "",
                             "mobile_no": p.get("mobile_no", ""), "operator_name": biller["name"],
                             "paid_date": p["paid_date"], "reference": p["reference"]})
        return {"status": True, "error": False, "msg": "%d paid bills" % len(rows), "data": rows}

    def undo_bills(req):
        """Tests only: takes back every bill paid since the start (wallet debits, statement entries, paid list)."""
        with server.STORE.lock:
            for bill in bills.values():
                if "entry" in bill:
                    user = server.STORE.users[bill["login_id"]]
                    server.STORE.ledger[bill["login_id"]].remove(bill["entry"])
                    user["balance"] = float(user["balance"]) + bill["amount"]
            bills.clear()
            paid_on.clear()
            paid.clear()
            paid.update({login_id: [dict(p) for p in history] for login_id, history in PAID_HISTORY.items()})
        return {"status": "Success"}

    def set_globalvar(req):
        with server.STORE.lock:
            key = req.field("key")
            old = server.STORE.globalvars.get(key, "")
            server.STORE.globalvars[key] = req.params.get("value", "")
        return {"status": "Success", "key": key, "was": old}

    return {
        "customer/BillPayment/Get_Operators": get_operators,
        "customer/BillPayment/Fetch_Bill_Details": fetch_bill,
        "customer/BillPayment/BeforeBill": before_bill,
        "customer/BillPayment/AfterBill": after_bill,
        "customer/BillPayment/Pay_Bill": pay_bill,
        "customer/BillPayment/Status_Enquiry": bill_status,
        "customer/BillPayment/Update_Bill_Status": update_bill_status,
        "customer/billPayment/paidbill": paid_bills,
        "debug/globalvar": set_globalvar,
        "debug/undo_bills": undo_bills,
    }
