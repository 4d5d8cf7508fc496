"""Prepaid mobile recharge and recharge membership packages (jobs 6 and 7).

Prepaid recharge (customer/billPayment/...):
  Get_OperatorsRecharge, GetCircle   operators and circles ({status: true, data: [{id, name[, image]}]}).
  Gethlr (mobile)                    operator and circle of a number, found from its 4-digit series (HLRResponceModel).
  GetRechargePlans (circle, operator, mobileNo)
                                     the operator's plans for the circle, in the shape the app reads when the
                                     setting utility_api is "1" (RechargePlanBharatPayResponceModel).
  BeforeRecharge                     checks number, operator, circle and that the amount is one of the operator's
                                     plans; a wallet payment must be covered by the balance. Records the recharge
                                     as pending and answers its transaction_id and bill_id (BeforeBillModel).
  AfterRecharge                      completes a pending recharge: a wallet one is debited through server.post_entry
                                     (statement entry) and answered with its status (UpdateBankDetailModel); an
                                     online one needs its gateway order (reference) paid, which the billing stand-in
                                     answers (server.take_payment: unpaid unless a test switched it paid).
Recharge membership packages (customer/membership/...):
  getRechargeMembership              the active packages (GetRechargeMembershipsModel).
  getOperator, getCircle             operators and circles (GetOperatorModel, GetCircleModel).
  BeforeMemberchip                   checks package, amount, number, operator, circle and, for a wallet payment, the
                                     balance; records the purchase as pending (BeforeMembershipModel).
  AfterMemberchip                    completes it like AfterRecharge; Both pays the online share (onlineamount of
                                     BeforeMemberchip) through the gateway order and the rest from the wallet.
An online membership payment asks the payment hub's customer/version/payment (routes_wallet.py) first.
"""
import itertools
import re

OPERATORS = [
    {"id": "1", "name": "Airtel", "image": ""},
    {"id": "2", "name": "Jio", "image": ""},
    {"id": "3", "name": "Vi", "image": ""},
    {"id": "4", "name": "BSNL", "image": ""},
]

CIRCLES = [
    {"id": "1", "name": "Gujarat"},
    {"id": "2", "name": "Maharashtra"},
    {"id": "3", "name": "Delhi NCR"},
    {"id": "4", "name": "Rajasthan"},
]

# Mobile number series (first four digits) -> (operator id, circle id).
NUMBER_SERIES = {
    "9876": ("1", "1"),
    "9123": ("2", "2"),
    "9988": ("3", "3"),
    "9414": ("4", "4"),
    "7016": ("2", "1"),
}

# Prepaid plans per operator id: (price, validity in days, benefits).
PLANS = {
    "1": [(199, 28, "1.5 GB/day, unlimited calls, 100 SMS/day"), (299, 28, "2 GB/day, unlimited calls, 100 SMS/day"),
          (719, 84, "1.5 GB/day, unlimited calls, 100 SMS/day"), (2999, 365, "2 GB/day, unlimited calls, 100 SMS/day")],
    "2": [(209, 28, "1 GB/day, unlimited calls, 100 SMS/day"), (349, 28, "2.5 GB/day, unlimited calls, 100 SMS/day"),
          (3599, 365, "2.5 GB/day, unlimited calls, 100 SMS/day")],
    "3": [(219, 28, "1 GB/day, unlimited calls, 300 SMS"), (479, 56, "1.5 GB/day, unlimited calls, 100 SMS/day")],
    "4": [(107, 35, "3 GB, 200 minutes"), (397, 150, "2 GB/day for 30 days, unlimited calls")],
}

MEMBERSHIPS = [
    {"id": "1", "title": "recharge saver", "description": "2% cashback on every prepaid recharge", "days": "30",
     "amount": "149", "banner": "", "active": True},
    {"id": "2", "title": "recharge plus", "description": "3% cashback on recharges and bill payments", "days": "90",
     "amount": "399", "banner": "", "active": True},
    {"id": "3", "title": "recharge gold", "description": "5% cashback on recharges for a year", "days": "365",
     "amount": "2999", "banner": "", "active": True},
    {"id": "4", "title": "festive pack", "description": "Offer ended", "days": "15", "amount": "49", "banner": "",
     "active": False},
]

# The gateway an online membership payment uses (PaymentGatewayInfoModel: one "payment" object).
def routes(server):
    pending = {}   # transaction id -> recharge or membership purchase waiting for its After* call
    numbers = itertools.count(1)

    def find(items, key, value):
        return next((i for i in items if i[key] == value), None)

    def by_id_or_name(items, value):
        return find(items, "id", value) or next((i for i in items if i["name"].lower() == (value or "").lower()), None)

    def refused(msg):
        return {"status": "false", "error": "true", "msg": msg}

    def session_expired():
        return refused("Session expired, please login again")

    def plan_list(operator_id):
        return [{"planName": "Rs. %d" % price, "planType": "Unlimited", "price": str(price), "talkTime": "Unlimited",
                 "validity": "%d days" % days, "validityDescription": "Validity %d days" % days,
                 "packageDescription": benefits} for price, days, benefits in PLANS[operator_id]]

    def wallet_short(user, amount):
        return float(user.get("balance", 0)) < amount

    # ------------------------------------------------------------ prepaid recharge

    def operators(req):
        if not server.authenticate(req):
            return {"status": False, "data": []}
        return {"status": True, "data": [dict(o) for o in OPERATORS]}

    def circles(req):
        if not server.authenticate(req):
            return {"status": False, "data": []}
        return {"status": True, "data": [dict(c) for c in CIRCLES]}

    def hlr(req):
        if not server.authenticate(req):
            return {"status": False, "message": "Session expired, please login again"}
        mobile = req.field("mobile")
        found = NUMBER_SERIES.get(mobile[:4]) if re.fullmatch(r"\d{10}", mobile) else None
        if not found:
            return {"status": False, "response_code": 0, "message": "No operator found for this number"}
        operator, circle = find(OPERATORS, "id", found[0]), find(CIRCLES, "id", found[1])
        return {"status": True, "response_code": 1, "message": "Success",
                "info": {"operator": operator["name"], "circle": circle["name"]}}

    def recharge_plans(req):
        if not server.authenticate(req):
            return {"status": False, "response_code": 0, "info": []}
        operator, circle = by_id_or_name(OPERATORS, req.field("operator")), by_id_or_name(CIRCLES, req.field("circle"))
        if not operator or not circle:
            return {"status": False, "response_code": 0, "info": []}
        return {"status": True, "response_code": 1, "info": [{
            "operatorId": operator["id"], "operatorName": operator["name"],
            "circleWisePlanLists": [{"circleId": circle["id"], "circleName": circle["name"],
                                     "plansInfo": plan_list(operator["id"])}]}]}

    def before_recharge(req):
        user = server.authenticate(req)
        if not user:
            return session_expired()
        mobile, method = req.field("mobile_no"), req.field("payment_method")
        operator = by_id_or_name(OPERATORS, req.field("operator_id")) or by_id_or_name(OPERATORS, req.field("operator_name"))
        circle = by_id_or_name(CIRCLES, req.field("circle_id")) or by_id_or_name(CIRCLES, req.field("circle_name"))
        if not re.fullmatch(r"\d{10}", mobile):
            return refused("Please Enter a Valid Mobile Number")
        if not operator or not circle:
            return refused("Unknown operator or circle")
        try:
            amount = float(req.field("amount"))
        except ValueError:
            return refused("Invalid amount")
        if amount not in [price for price, _, _ in PLANS[operator["id"]]]:
            return refused("This amount is not a %s plan" % operator["name"])
        if method not in ("Wallet", "Online"):
            return refused("Unknown payment method")
        with server.STORE.lock:
            if method == "Wallet" and wallet_short(user, amount):
                return refused("Sorry You Do not have enough Balance in Wallet.")
            n = next(numbers)
            txn, bill = "RCH%s%04d" % (user["login_id"], n), "BILL%05d" % n
            pending[txn] = {"kind": "recharge", "bill_id": bill, "login_id": user["login_id"], "mobile": mobile,
                            "operator": operator["name"], "circle": circle["name"], "amount": amount,
                            "method": method, "status": "Pending"}
        return {"status": "true", "error": "false", "msg": "Recharge registered",
                "data": {"results": {"transaction_id": txn, "bill_id": bill}}}

    def after_recharge(req):
        user = server.authenticate(req)
        if not user:
            return session_expired()
        with server.STORE.lock:
            record = pending.get(req.field("transaction_id"))
            if (not record or record["kind"] != "recharge" or record["login_id"] != user["login_id"]
                    or record["bill_id"] != req.field("bill_id")):
                return refused("No such recharge")
            if record["status"] != "Pending":
                return refused("This recharge is already %s" % record["status"].lower())
            if record["method"] != "Wallet":
                refusal = server.take_payment(user, req.field("reference"), record["amount"])
                if refusal:
                    return refused(refusal)
                receipt = req.field("reference")
            elif wallet_short(user, record["amount"]):
                return refused("Sorry You Do not have enough Balance in Wallet.")
            else:
                receipt = server.post_entry(user, debit=record["amount"], firm="%s Prepaid" % record["operator"],
                                            detail="Mobile recharge %s" % record["mobile"], transfer_type="Recharge",
                                            reference=req.field("transaction_id"))["transacation_id"]
            record["status"] = "Success"
        return {"status": "true", "error": "false",
                "msg": "Recharge of Rs. %s to %s is successful (%s)" % (server.money(record["amount"]), record["mobile"],
                                                                      receipt)}

    # ------------------------------------------------------------ recharge membership packages

    def memberships(req):
        if not server.authenticate(req):
            return {"status": "Session expired, please login again", "data": []}
        keys = ("id", "title", "description", "days", "amount", "banner")
        return {"status": "Success", "data": [{k: m[k] for k in keys} for m in MEMBERSHIPS
                                              if m["active"] and req.field("status") == "1"]}

    def membership_operators(req):
        return {"status": "Success", "data": [{"operator_id": o["id"], "operator_name": o["name"]} for o in OPERATORS]}

    def membership_circles(req):
        return {"status": "Success", "data": [{"circle_id": c["id"], "circle_name": c["name"]} for c in CIRCLES]}

    def before_membership(req):
        user = server.authenticate(req)
        if not user:
            return session_expired()
        package = find(MEMBERSHIPS, "id", req.field("recharge_membership_id"))
        mobile, method = req.field("mobile_no"), req.field("paymentmethod")
        if not package or not package["active"]:
            return refused("This membership is not available")
        if req.field("amount") != package["amount"]:
            return refused("Amount does not match the membership")
        if not re.fullmatch(r"\d{10}", mobile):
            return refused("Invalid Mobile number")
        if not find(OPERATORS, "id", req.field("operator_id")) or not find(CIRCLES, "id", req.field("circle_id")):
            return refused("Unknown operator or circle")
        if method not in ("Wallet", "Online", "Both"):
            return refused("Unknown payment method")
        amount = float(package["amount"])
        try:
            online = min(float(req.field("onlineamount") or 0), amount) if method in ("Online", "Both") else 0.0
        except ValueError:
            return refused("Invalid amount")
        with server.STORE.lock:
            if method == "Wallet" and wallet_short(user, amount):
                return refused("Sorry You Do not have enough Balance in Wallet.")
            n = next(numbers)
            membership_id, txn = "MEM%s%04d" % (user["login_id"], n), "MTX%s%04d" % (user["login_id"], n)
            pending[membership_id] = {"kind": "membership", "login_id": user["login_id"], "mobile": mobile,
                                      "title": package["title"], "amount": amount, "method": method, "online": online,
                                      "transaction_id": txn, "status": "Pending"}
        return {"status": "true", "error": "false", "msg": "Membership registered",
                "data": {"membership_id": membership_id, "transacation_id": txn}}

    def after_membership(req):
        user = server.authenticate(req)
        if not user:
            return session_expired()
        with server.STORE.lock:
            record = pending.get(req.field("membership_id"))
            if not record or record["kind"] != "membership" or record["login_id"] != user["login_id"]:
                return refused("No such membership purchase")
            if record["status"] != "Pending":
                return refused("This membership is already %s" % record["status"].lower())
            # Online and Both: the gateway order (reference) pays the online share, the wallet the rest.
            wallet = record["amount"] - record["online"]
            if wallet > 0.005 and wallet_short(user, wallet):
                return refused("Sorry You Do not have enough Balance in Wallet.")
            if record["method"] != "Wallet":
                refusal = server.take_payment(user, req.field("reference"), record["online"])
                if refusal:
                    return refused(refusal)
            if wallet > 0.005:
                server.post_entry(user, debit=wallet, firm="Recharge Membership",
                                  detail="%s for %s" % (record["title"].title(), record["mobile"]),
                                  transfer_type="Membership", reference=record["transaction_id"])
            record["status"] = "Active"
        return {"status": "true", "error": "false", "msg": "Membership activated"}

    return {
        "customer/billPayment/Get_OperatorsRecharge": operators,
        "customer/billPayment/GetCircle": circles,
        "customer/billPayment/Gethlr": hlr,
        "customer/billPayment/GetRechargePlans": recharge_plans,
        "customer/billPayment/BeforeRecharge": before_recharge,
        "customer/billPayment/AfterRecharge": after_recharge,
        "customer/membership/getRechargeMembership": memberships,
        "customer/membership/getOperator": membership_operators,
        "customer/membership/getCircle": membership_circles,
        "customer/membership/BeforeMemberchip": before_membership,
        "customer/membership/AfterMemberchip": after_membership,
    }
