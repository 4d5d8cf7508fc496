"""Membership card endpoints of the backend stand-in (jobs 16-20: apply for a card, application status, card home
behind the card MPIN, card details and reports, card balance to wallet).

customer/Plan/getallplandetails/ (AllCardModel) lists PLANS. customer/Plan/add_edit_card_details/ (multipart,
CardRegisterModel) stores an application: Aadhaar (12 digits), PAN (AAAAA9999A), the Aadhaar front/back and PAN
images and the bank account; it starts pending (is_approve "0"). customer/Plan/get_bank_details/ (AdminBankDetails)
is the company account for offline deposits. customer/Plan/add_card_payment/ (AddCardModel) opens the payment
(trans_id). customer/Plan/cardOnlinePayment (CardCompleteOnlineModel) settles it: the wallet part is debited through
server.post_entry, an online part needs its gateway order (reference) paid (server.take_payment: the billing stand-in).
A settled application is approved: the card gets its number, and the plan amount is credited to the card.
customer/Plan/update_card_transaction_slip_remarks/ (multipart, CardSlipUpdate) files the bank slip of an offline
payment; the application then waits for the back office (stays pending).

customer/Plan/get_user_details_with_card_details/ (UserDetailsModel) lists the customer's applications and cards;
card_mpin is Base64 when islived is 1, as the app's codec b.j expects. customer/Plan/changempin_otp/ and
customer/Plan/set_mpin_card/ set the card MPIN with an OTP (server.issue_otp, purpose "card_mpin").

A card's balance and statements are computed from its card transactions (seeded in CARD_TRANSACTIONS, then those
added since start): get_card_detail_last_five_transaction/ (MyCardDetails), getallcardtransaction/
(CardBankReportModel, 10 a page, from/to yyyy-MM-dd), getallplanadditiontransaction/ (CardMonthWiseReportModel: one
row per plan month, paid when the month's plan addition was credited). Card to wallet:
check_status_card_balance_transfer_wallet_balance/ (data.status 1 = may transfer), request_card_balance_to_wallet_
balance_otp/ (purpose "card_transfer"), card_balance_transfer_wallet_balance/ (OTP, amount <= card balance: debits
the card, credits the wallet through server.post_entry) and getallcard_to_wallet_balance_list/.

debug/card_state (tests only, the back office stand-in): login_id and state "seed" (the seeded cards again) or
"none" (no applications); or card_id with is_approve 0/1/2 and reason (review an application).
"""
import base64
import copy
import datetime
import re

PLANS = [
    {"plan_id": "1", "plan_name": "Silver", "amount": "1000", "type": "0", "no_of_month": "6",
     "addition_amnt_per_month": "100", "multiple_of_amount": "1000", "status": "1", "datetime": "2026-01-10 10:00:00",
     "description": "<b>Silver</b><br>Rs. 100 added every month for 6 months"},
    {"plan_id": "2", "plan_name": "Gold", "amount": "5000", "type": "0", "no_of_month": "12",
     "addition_amnt_per_month": "600", "multiple_of_amount": "5000", "status": "1", "datetime": "2026-01-10 10:00:00",
     "description": "<b>Gold</b><br>Rs. 600 added every month for 12 months"},
    {"plan_id": "3", "plan_name": "Customized", "amount": "500", "type": "1", "no_of_month": "6",
     "addition_amnt_per_month": "50", "multiple_of_amount": "500", "status": "1", "datetime": "2026-01-10 10:00:00",
     "description": "<b>Customized</b><br>Any number of Rs. 500 units"},
]

COMPANY_BANK = {"account_name": "SD Pay Services Pvt Ltd", "bank_acno": "50200011223344", "bank_name": "HDFC Bank",
                "ifsc_code": "HDFC0001234", "swift_code": "HDFCINBB"}

# Applications and cards per customer login_id.
CARDS = {
    "1001": [
        {"card_id": "501", "plan_id": "1", "is_approve": "1", "status": "1", "card_name": "Asha Patel",
         "mobile_no": "9876543210", "card_no": "6071 2200 0050 1001", "card_cvv": "417", "card_expiry_month": "09",
         "card_expiry_year": "2031", "mpin": "2580", "aadhar_no": "123412341234", "pan_no": "ABCPP1234K",
         "bank_ac_name": "State Bank of India", "bank_ac_no": "00001234567890", "bank_ifsc": "SBIN0000001",
         "plan_amount": "1000", "plan_no_time": "1", "plan_total_amount": "1000", "payment_method": "Wallet",
         "remarks": "Card issued", "rejected_reason": "", "date_added": "2026-09-01 11:00:00",
         "approved_date": "2026-09-05 10:00:00", "is_capital_withdrawal": "0"},
    ],
}

# Card transactions per card_id, oldest first.
CARD_TRANSACTIONS = {
    "501": [
        {"date_added": "2026-09-05 10:00:00", "transaction_type": "Plan", "remarks": "Plan amount (Silver)",
         "credit": 1000.0, "debit": 0.0},
        {"date_added": "2026-10-05 10:00:00", "transaction_type": "Addition", "remarks": "Plan addition Oct-2026",
         "credit": 100.0, "debit": 0.0},
        {"date_added": "2026-11-05 10:00:00", "transaction_type": "Addition", "remarks": "Plan addition Nov-2026",
         "credit": 100.0, "debit": 0.0},
        {"date_added": "2026-11-20 16:30:00", "transaction_type": "Wallet", "remarks": "Transfer to wallet",
         "credit": 0.0, "debit": 150.0},
        {"date_added": "2026-12-05 10:00:00", "transaction_type": "Addition", "remarks": "Plan addition Dec-2026",
         "credit": 100.0, "debit": 0.0},
    ],
}

# Card-to-wallet requests per card_id, oldest first.
TRANSFERS = {
    "501": [{"request_no": "CW5010001", "request_date": "2026-11-20 16:30:00", "approval_date": "2026-11-20 16:30:00",
             "amount": 150.0, "status": "1", "remarks": "Transferred to wallet"}],
}

AADHAR = re.compile(r"^\d{12}$")
PAN = re.compile(r"^[A-Z]{5}[0-9]{4}[A-Z]$")
ACCOUNT = re.compile(r"^\d{9,18}$")


def routes(server):
    state = {"cards": copy.deepcopy(CARDS), "txns": copy.deepcopy(CARD_TRANSACTIONS),
             "transfers": copy.deepcopy(TRANSFERS), "payments": {}, "next_card": 900, "next_trans": 7000}

    def now():
        return datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S")

    def refused(msg, **extra):
        return dict({"status": False, "error": True, "msg": msg}, **extra)

    def session(req):
        user = server.authenticate(req)
        return None if not user or server.is_deleted(user) else user

    def card_of(user, card_id):
        return next((c for c in state["cards"].get(user["login_id"], []) if c["card_id"] == card_id), None)

    def plan(plan_id):
        return next((p for p in PLANS if p["plan_id"] == plan_id), None)

    def balance(card_id):
        return sum(t["credit"] - t["debit"] for t in state["txns"].get(card_id, []))

    def txn_rows(card):
        rows = []
        for n, t in enumerate(state["txns"].get(card["card_id"], [])):
            rows.append({"transaction_id": "CT%s%04d" % (card["card_id"], n + 1), "transaction_type": t["transaction_type"],
                         "reference": "REF%s%04d" % (card["card_id"], n + 1), "remarks": t["remarks"],
                         "card_no": card["card_no"], "credit": server.money(t["credit"]), "debit": server.money(t["debit"]),
                         "date_added": t["date_added"], "transaction_highlight": "0", "transaction_highlight_color": ""})
        return list(reversed(rows))  # newest first

    def encoded_mpin(mpin):
        if mpin and int(server.STORE.settings.get("islived", 0)) == 1:
            return base64.b64encode(mpin.encode("utf-8")).decode("ascii")
        return mpin

    def card_details(card):
        p = plan(card["plan_id"]) or {}
        keys = ("card_id", "card_name", "card_no", "mobile_no", "plan_id", "plan_amount", "plan_no_time",
                "plan_total_amount", "payment_method", "status", "remarks", "card_cvv", "card_expiry_month",
                "card_expiry_year", "aadhar_no", "pan_no", "is_approve", "approved_date", "date_added",
                "bank_ac_name", "bank_ac_no", "bank_ifsc", "is_capital_withdrawal")
        data = {k: card.get(k, "") for k in keys}
        data.update({"pan_card_name": card["card_name"], "rejected_reason": card.get("rejected_reason", ""),
                     "plan_deduct_type": "2", "membership_balance": server.money(balance(card["card_id"])),
                     "capitalBalance": card["plan_total_amount"], "mpin": encoded_mpin(card.get("mpin", "")),
                     "forgot_mpin": "0", "is_online": "1" if card.get("payment_method") != "offline" else "0",
                     "card_image": "", "card_image_url": "", "pan_upload_path": card.get("pan_upload_path", ""),
                     "aadhar_upload_path": card.get("aadhar_upload_path", ""),
                     "transaction_slip_path": card.get("transaction_slip_path", ""),
                     "plan_name": p.get("plan_name", "")})
        return data

    def plans(req):
        if not session(req):
            return refused("Session expired, please login again")
        return {"status": True, "error": False, "msg": "%d plans" % len(PLANS),
                "data": {"results": [p for p in PLANS if p["status"] == "1"], "total_pages": 1, "total_rows": len(PLANS)}}

    def user_cards(req):
        user = session(req)
        if not user:
            return refused("Session expired, please login again", data=None)
        with server.STORE.lock:
            rows = []
            for card in state["cards"].get(user["login_id"], []):
                row = {k: ("" if v is None else str(v)) for k, v in user.items() if k not in server.PRIVATE_KEYS}
                row.update({"card_id": card["card_id"], "is_approve": card["is_approve"], "card_status": card["status"],
                            "card_mpin": encoded_mpin(card.get("mpin", "")), "card_holder_name": card["card_name"],
                            "card_mobile_no": card["mobile_no"], "card_approved_date": card.get("approved_date", ""),
                            "card_rejected_reason": card.get("rejected_reason", ""), "card_remarks": card.get("remarks", ""),
                            "balance": server.money(balance(card["card_id"])),
                            "is_capital_withdrawal": card.get("is_capital_withdrawal", "0"),
                            "card_details": card_details(card)})
                rows.append(row)
        return {"status": True, "error": False, "msg": "%d cards" % len(rows), "data": rows}

    def apply(req):
        user = session(req)
        if not user:
            return {"status": False, "msg": "Session expired, please login again"}
        p = plan(req.field("plan_id"))
        if not p:
            return {"status": False, "msg": "Unknown plan"}
        if not AADHAR.match(req.field("aadhar_no")) or not PAN.match(req.field("pan_no")):
            return {"status": False, "msg": "Invalid Aadhaar or PAN number"}
        missing = [f for f in ("aadhar_upload_path", "aadhar_upload_back_path", "pan_upload_path") if f not in req.files]
        if missing:
            return {"status": False, "msg": "Please upload " + ", ".join(missing)}
        if req.field("bank_ac_no") and not ACCOUNT.match(req.field("bank_ac_no")):
            return {"status": False, "msg": "Not Valid Account Number"}
        try:
            total = float(req.field("plan_total_amount"))
        except ValueError:
            return {"status": False, "msg": "Invalid amount"}
        if total <= 0 or total % float(p["amount"]):
            return {"status": False, "msg": "Amount must be a multiple of %s" % p["amount"]}
        with server.STORE.lock:
            state["next_card"] += 1
            card = {"card_id": str(state["next_card"]), "plan_id": p["plan_id"], "is_approve": "0", "status": "0",
                    "card_name": req.field("pan_card_name"), "mobile_no": req.field("mobile_no"), "card_no": "",
                    "card_cvv": "", "card_expiry_month": "", "card_expiry_year": "", "mpin": "",
                    "aadhar_no": req.field("aadhar_no"), "pan_no": req.field("pan_no"),
                    "bank_ac_name": req.field("bank_ac_name"), "bank_ac_no": req.field("bank_ac_no"),
                    "bank_ifsc": req.field("bank_ifsc"), "plan_amount": req.field("plan_amount"),
                    "plan_no_time": req.field("plan_no_time"), "plan_total_amount": server.money(total),
                    "payment_method": "", "remarks": "Application received, payment pending", "rejected_reason": "",
                    "date_added": now(), "approved_date": "", "is_capital_withdrawal": "0",
                    "aadhar_upload_path": req.files["aadhar_upload_path"][0],
                    "pan_upload_path": req.files["pan_upload_path"][0]}
            state["cards"].setdefault(user["login_id"], []).append(card)
        return {"status": True, "msg": "Application saved", "data": {"card_id": card["card_id"]}}

    def company_bank(req):
        if not session(req):
            return refused("Session expired, please login again")
        return {"status": True, "error": False, "msg": "Bank details", "data": dict(COMPANY_BANK)}

    def add_payment(req):
        user = session(req)
        if not user:
            return refused("Session expired, please login again")
        with server.STORE.lock:
            card = card_of(user, req.field("card_id"))
            if not card or card["is_approve"] == "1":
                return refused("No open application for this card")
            state["next_trans"] += 1
            trans_id = state["next_trans"]
            state["payments"][trans_id] = {"card_id": card["card_id"], "login_id": user["login_id"], "paid": False,
                                           "method": req.field("payment_method"),
                                           "amount": float(card["plan_total_amount"])}
            card["payment_method"] = req.field("payment_method")
        return {"status": True, "error": False, "msg": "Payment started",
                "data": {"trans_id": trans_id, "transaction_id": "CP%d" % trans_id}}

    def approve(user, card, method):
        """A settled application: the card is issued and the plan amount credited to it."""
        card.update({"is_approve": "1", "status": "1", "payment_method": method, "remarks": "Card issued",
                     "approved_date": now(), "card_no": "6071 2200 %04d %s" % (int(card["card_id"]), user["login_id"]),
                     "card_cvv": "%03d" % (int(card["card_id"]) % 1000), "card_expiry_month": "12",
                     "card_expiry_year": str(datetime.date.today().year + 5)})
        state["txns"].setdefault(card["card_id"], []).append(
            {"date_added": now(), "transaction_type": "Plan", "remarks": "Plan amount",
             "credit": float(card["plan_total_amount"]), "debit": 0.0})

    def settle(req):
        user = session(req)
        if not user:
            return {"status": False, "msg": "Session expired, please login again"}
        try:
            trans_id = int(req.field("trans_id"))
            wallet, online = float(req.field("walletbalance") or 0), float(req.field("onlineamount") or 0)
        except ValueError:
            return {"status": False, "msg": "Invalid payment"}
        with server.STORE.lock:
            pay = state["payments"].get(trans_id)
            card = card_of(user, pay["card_id"]) if pay and pay["login_id"] == user["login_id"] else None
            if not card or pay["paid"] or req.field("card_id") != card["card_id"]:
                return {"status": False, "msg": "Unknown or settled payment"}
            # The online part is paid at a gateway (its order is the reference), the wallet pays the rest.
            from_wallet = max(pay["amount"] - online, 0.0) if online > 0 else pay["amount"]
            if online <= 0 and wallet + 0.005 < pay["amount"]:
                return {"status": False, "msg": "Amount does not cover the plan"}
            if float(user.get("balance", 0)) < from_wallet:
                return {"status": False, "msg": "Insufficient wallet balance"}
            if online > 0:
                refusal = server.take_payment(user, req.field("reference"), online)
                if refusal:
                    return {"status": False, "msg": refusal}
            if from_wallet > 0:
                server.post_entry(user, debit=from_wallet, firm="Membership card #%s" % card["card_id"],
                                  detail="Card plan payment", transfer_type="Card")
            pay["paid"] = True
            approve(user, card, "Wallet" if online <= 0 else "Online")
        return {"status": True, "msg": "Payment successful, card issued"}

    def slip(req):
        user = session(req)
        if not user:
            return refused("Session expired, please login again")
        try:
            trans_id = int(req.field("trans_id"))
        except ValueError:
            return refused("Invalid payment")
        if "transaction_slip" not in req.files and not req.files:
            return refused("Please Upload Slip")
        with server.STORE.lock:
            pay = state["payments"].get(trans_id)
            card = card_of(user, req.field("card_id"))
            if not card or not pay or pay["card_id"] != card["card_id"]:
                return refused("Unknown payment")
            card["transaction_slip_path"] = next(iter(req.files.values()))[0]
            card["remarks"] = req.field("remarks")
            card["payment_method"] = "offline"
        return {"status": True, "error": False, "msg": "Slip uploaded, your application is under review"}

    def mpin_otp(req):
        user = session(req)
        if not user:
            return {"status": "Session expired, please login again"}
        server.issue_otp(user["login_id"], "card_mpin", req.field("msg_code"))
        return {"status": "OTP sent to your registered mobile %s" % server.mask_mobile(user["mobile"])}

    def set_mpin(req):
        user = session(req)
        if not user:
            return refused("Session expired, please login again")
        mpin = req.field("mpin")
        if int(server.STORE.settings.get("islived", 0)) == 1:
            mpin = server.b64_text(mpin) or ""
        if len(mpin) != 4 or not mpin.isdigit():
            return refused("MPIN must be 4 digits")
        with server.STORE.lock:
            card = card_of(user, req.field("card_id"))
            if not card or card["is_approve"] != "1":
                return refused("No approved card")
            problem = server.check_otp(user["login_id"], "card_mpin", req.field("otp"))
            if problem:
                return refused(problem)
            card["mpin"] = mpin
        return {"status": True, "error": False, "msg": "Card MPIN set"}

    def approved_card(req):
        user = session(req)
        if not user:
            return None, refused("Session expired, please login again")
        card = card_of(user, req.field("card_id"))
        if not card or card["is_approve"] != "1":
            return None, refused("No approved card")
        return (user, card), None

    def last_five(req):
        found, problem = approved_card(req)
        if problem:
            return problem
        with server.STORE.lock:
            _, card = found
            return {"status": True, "error": False, "msg": "Card details",
                    "data": {"card_balance": {"balance": server.money(balance(card["card_id"]))},
                             "card_details": card_details(card), "transactiondata": txn_rows(card)[:5]}}

    def page(rows, req, default):
        per = int(req.field("perpage") or default)
        pageno = max(int(req.field("pageno") or 1), 1)
        return rows[(pageno - 1) * per:pageno * per], max((len(rows) + per - 1) // per, 1)

    def in_range(stamp, req):
        day = stamp[:10]
        return (not req.field("from") or day >= req.field("from")) and (not req.field("to") or day <= req.field("to"))

    def statement(req):
        found, problem = approved_card(req)
        if problem:
            return problem
        with server.STORE.lock:
            rows = [r for r in txn_rows(found[1]) if in_range(r["date_added"], req)]
        results, pages = page(rows, req, 10)
        return {"status": True, "error": False, "msg": "%d transactions" % len(rows),
                "data": {"total_pages": pages, "results": results}}

    def month_wise(req):
        found, problem = approved_card(req)
        if problem:
            return problem
        _, card = found
        p = plan(card["plan_id"])
        start = datetime.datetime.strptime(card["approved_date"][:10], "%Y-%m-%d").date()
        units = float(card["plan_total_amount"]) / float(p["amount"])
        per_month = float(p["addition_amnt_per_month"]) * units
        with server.STORE.lock:
            paid = {t["date_added"][:7]: t for t in state["txns"].get(card["card_id"], [])
                    if t["transaction_type"] == "Addition"}
        this_month, rows = datetime.date.today().strftime("%Y-%m"), []
        for n in range(1, int(p["no_of_month"]) + 1):
            month = datetime.date(start.year + (start.month - 1 + n) // 12, (start.month - 1 + n) % 12 + 1, 1)
            key = month.strftime("%Y-%m")
            rows.append({"transaction_id": "PA%s%02d" % (card["card_id"], n), "month": month.strftime("%b-%Y"),
                         "amount": server.money(per_month), "is_paid": "1" if key in paid else "0",
                         "paid_date": paid[key]["date_added"] if key in paid else "",
                         "current_month": "1" if key == this_month else "0"})
        profit = sum(float(r["amount"]) for r in rows if r["is_paid"] == "1")
        results, pages = page(rows, req, 25)
        return {"status": True, "error": False, "msg": "%d months" % len(rows),
                "data": {"total_pages": pages, "invest_amount": card["plan_total_amount"],
                         "profit_amount": server.money(profit),
                         "total_amount": server.money(float(card["plan_total_amount"]) + profit), "results": results}}

    def transfer_status(req):
        found, problem = approved_card(req)
        if problem:
            return problem
        _, card = found
        if card["status"] != "1":
            return {"status": True, "error": False, "msg": "", "data": {"status": 0, "remarks": "Card is closed"}}
        if balance(card["card_id"]) <= 0:
            return {"status": True, "error": False, "msg": "",
                    "data": {"status": 0, "remarks": "No card balance to transfer"}}
        return {"status": True, "error": False, "msg": "", "data": {"status": 1, "remarks": ""}}

    def transfer_otp(req):
        user = session(req)
        if not user:
            return {"status": "Session expired, please login again"}
        server.issue_otp(user["login_id"], "card_transfer", req.field("msg_code"))
        return {"status": "OTP sent to your registered mobile %s" % server.mask_mobile(user["mobile"])}

    def transfer(req):
        found, problem = approved_card(req)
        if problem:
            return problem
        user, card = found
        try:
            amount = float(req.field("amount"))
        except ValueError:
            return refused("Please enter the amount")
        with server.STORE.lock:
            if amount <= 0 or amount > balance(card["card_id"]) + 0.005:
                return refused("Max Amount is %s" % server.money(balance(card["card_id"])))
            problem = server.check_otp(user["login_id"], "card_transfer", req.field("otp"))
            if problem:
                return refused(problem)
            source = "Capital Balance" if req.field("wallet_type") == "1" else "My Earning"
            state["txns"].setdefault(card["card_id"], []).append(
                {"date_added": now(), "transaction_type": "Wallet", "remarks": "Transfer to wallet (%s)" % source,
                 "credit": 0.0, "debit": amount})
            entry = server.post_entry(user, credit=amount, firm="Membership card #%s" % card["card_id"],
                                      detail="Card balance to wallet", transfer_type="Card")
            requests = state["transfers"].setdefault(card["card_id"], [])
            requests.append({"request_no": "CW%s%04d" % (card["card_id"], len(requests) + 1), "request_date": now(),
                             "approval_date": now(), "amount": amount, "status": "1",
                             "remarks": "Transferred to wallet, %s" % entry["transacation_id"]})
        return {"status": True, "error": False, "msg": "Rs. %s transferred to your wallet" % server.money(amount),
                "data": {"status": 1, "remarks": ""}}

    def transfer_list(req):
        found, problem = approved_card(req)
        if problem:
            return problem
        _, card = found
        with server.STORE.lock:
            rows = [dict(r, card_no=card["card_no"], amount=server.money(r["amount"]))
                    for r in reversed(state["transfers"].get(card["card_id"], []))
                    if in_range(r["request_date"], req) and req.field("request_no") in r["request_no"]]
        results, pages = page(rows, req, 10)
        return {"status": True, "error": False, "msg": "%d requests" % len(rows),
                "data": {"total_pages": pages, "results": results}}

    def debug_state(req):
        login_id = req.field("login_id")
        with server.STORE.lock:
            if req.field("state") in ("seed", "none"):
                for card in state["cards"].get(login_id, []):
                    state["txns"].pop(card["card_id"], None)
                    state["transfers"].pop(card["card_id"], None)
                state["cards"][login_id] = []
                if req.field("state") == "seed":
                    state["cards"][login_id] = copy.deepcopy(CARDS.get(login_id, []))
                    for card in state["cards"][login_id]:
                        state["txns"][card["card_id"]] = copy.deepcopy(CARD_TRANSACTIONS.get(card["card_id"], []))
                        state["transfers"][card["card_id"]] = copy.deepcopy(TRANSFERS.get(card["card_id"], []))
                return {"status": "Success"}
            card = next((c for c in state["cards"].get(login_id, []) if c["card_id"] == req.field("card_id")), None)
            if not card or req.field("is_approve") not in ("0", "1", "2"):
                return 404, {"status": "No such application"}
            card["is_approve"] = req.field("is_approve")
            card["rejected_reason"] = req.field("reason")
            return {"status": "Success"}

    return {
        "customer/Plan/getallplandetails": plans,
        "customer/Plan/get_user_details_with_card_details": user_cards,
        "customer/Plan/add_edit_card_details": apply,
        "customer/Plan/get_bank_details": company_bank,
        "customer/Plan/add_card_payment": add_payment,
        "customer/Plan/cardOnlinePayment": settle,
        "customer/Plan/update_card_transaction_slip_remarks": slip,
        "customer/Plan/changempin_otp": mpin_otp,
        "customer/Plan/set_mpin_card": set_mpin,
        "customer/Plan/get_card_detail_last_five_transaction": last_five,
        "customer/Plan/getallcardtransaction": statement,
        "customer/Plan/getallplanadditiontransaction": month_wise,
        "customer/Plan/check_status_card_balance_transfer_wallet_balance": transfer_status,
        "customer/Plan/request_card_balance_to_wallet_balance_otp": transfer_otp,
        "customer/Plan/card_balance_transfer_wallet_balance": transfer,
        "customer/Plan/getallcard_to_wallet_balance_list": transfer_list,
        "debug/card_state": debug_state,
    }
