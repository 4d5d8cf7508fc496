"""Wallet top-up (Add Balance), its statement, and the payment gateways of the payment hub (PhonePayActivity).

Add balance:
- customer/payment_mathod/          PaymentMethodModel: the offline deposit methods (data [{mathod, pmid}]).
- customer/buypv/addmoneylimit      AddBalanceLimitCheckResponce: status "success" when the amount is within
                                    ADD_LIMITS (per request, and per day with what was requested today), else
                                    "failed" and msg.
- customer/buypv/                   UpdateBankDetailModel; status "Request Successfully" or the refusal text.
                                    paymentmethod "Online": reference is the merchant transaction id of a gateway
                                    order of this customer that the billing stand-in answered paid; the wallet is
                                    credited the amount once (server.post_entry) and the request is Approved. Any other
                                    method is an offline deposit: reference required, the slip comes in `file`
                                    (Base64 image, kept in SLIPS) and the request waits as Pending.
- customer/buypv/getlist/           BuyPVListModel: the customer's requests, newest first, perpage/pageno.

Payment hub (gateway list and the gateways' order and status calls, all answered here):
- customer/version/payment          MultiplePaymentGatwayResponce: GATEWAYS, callback_url on this server.
- customer/BillPayment/razorpayordergenerate  RazpayOrderIdCreate (type 1).
- hermes/pg/v1/pay                  WebPageResponce (type 3, PhonePe): the pay page url, on this server
                                    (pg/page?txn=); its status path hermes/pg/v1/status/{merchantId}/{txn} is
                                    added to the routes when the order is made (PhonePayCallback reads it).
- create_order                      CreateOrderPaymentResponce (types 6/66): UPI intent links.
- customer/BillPayment/cipherDynamicQr       CipherDynamicQrResponce (type 8): UPI intent; its status path
                                    customer/billPayment/cipherstatuscheck/{transId} is added when made.
- customer/BillPayment/talnetroOrderGenerate TalnetroOrderGenerate (type 9): checkout session token; the
                                    session's paths v0/checkout/sessions/{token} (GET: amount, shopper and
                                    payment methods of the order; POST: a payment of the order, answered by the
                                    billing stand-in, Rejected unless paid; a session takes one payment, then
                                    answers 410 "Session expired") and .../{token}/status are added when it
                                    is made.
- pg/page, pg/return                the pay page a WebView loads and the return url.
- payu/paymentRelatedDetailsForMobileSdk  PayU server (type 2, CheckoutPro): the net-banking options (PAYU_BANKS)
                                    of a payment (txnid, amount).
- payu/_payment                     PayU server: the payment of txnid with a bank (pg NB, bankcode, udf1 = login id)
                                    or a card (pg CARD, ccnum passing the Luhn check);
                                    records the order and answers the billing stand-in's status ("failure" unless
                                    paid) with mihpayid and field9.
- payu/analytics                    PayU SDK analytics: a batch of events ({"events": [...]}); batches counted.
- bridelia/initTransaction          BrideLia gateway (type 7, JSON bodies): records the order of clientCode (login
                                    id), txn and amount. bridelia/getPaymodeDetails (clientCode, clienttxnId):
                                    PaymentDetailsModel of the order, one pay mode (BRIDELIA_UPI, id 15 = UPI intent,
                                    no fee forwarded). bridelia/upiIntentPayRequest, bridelia/confirmNetBankingTransaction
                                    (CreditCardRequest): CreditCardResponse, bankUrl the UPI link / pay page.
                                    bridelia/paymentStatus (clientTxnId): the billing stand-in's status, "FAILED"
                                    unless paid ("SUCCESS").

Billing stand-in: every gateway order is recorded in ORDERS as unpaid. A status check, and each online completion
(top-up, bill, recharge, membership, card payment: server.take_payment), answers the order declined (PhonePe
PAYMENT_DECLINED, Cipher status 0) unless BILLING["paid"] is on, in which case the order is paid. Nothing in stubs/
turns it on: only the tests' start of this server (src/test/python/backend.py) adds a switch. A paid Cipher QR order
is credited to the wallet by its status check, as the app submits nothing after it.
"""
import base64
import binascii
import datetime
import secrets

PAYMENT_METHODS = [{"mathod": "IMPS", "pmid": "1"}, {"mathod": "NEFT", "pmid": "2"},
                   {"mathod": "UPI", "pmid": "3"}, {"mathod": "Cash Deposit", "pmid": "4"}]

ADD_LIMITS = {"per_request": 50000.0, "per_day": 100000.0}

# The hub's gateways, by the payment_type the app switches on.
GATEWAYS = [
    {"payment_type": "3", "payment_name": "PhonePe", "cc_charge": "2", "net_banking_charge": "1"},
    {"payment_type": "1", "payment_name": "Razorpay", "cc_charge": "", "net_banking_charge": ""},
    {"payment_type": "6", "payment_name": "UPI", "cc_charge": "", "net_banking_charge": ""},
    {"payment_type": "8", "payment_name": "UPI QR", "cc_charge": "", "net_banking_charge": ""},
    {"payment_type": "9", "payment_name": "Talnetro", "cc_charge": "", "net_banking_charge": ""},
    {"payment_type": "7", "payment_name": "BrideLia", "cc_charge": "", "net_banking_charge": ""},
    {"payment_type": "2", "payment_name": "PayU", "cc_charge": "", "net_banking_charge": ""},
]
PAYU_BANKS = [{"bankCode": "HDFB", "title": "HDFC Bank"}, {"bankCode": "ICIB", "title": "ICICI Bank"},
              {"bankCode": "SBIB", "title": "State Bank of India"}, {"bankCode": "AXIB", "title": "Axis Bank"}]
MERCHANT_VPA = {"pa": "sdpay@upi", "pn": "SD Pay"}
TALNETRO_MERCHANT = "SDPAY01"
TALNETRO_METHODS = [{"type": "Upi", "brand": "UpiIntent", "title": "UPI apps"},
                    {"type": "Upi", "brand": "UpiCollect", "title": "UPI id"}] + [
    {"type": "NetBanking", "brand": b["bankCode"], "title": b["title"], "logoUrl": "", "instrumentTypeValue": b["bankCode"]}
    for b in PAYU_BANKS]

# The BrideLia merchant's one pay mode: UPI intent (paymode 15), fees not forwarded to the payer.
BRIDELIA_UPI = {"paymode": {"paymodeId": 15, "paymodeName": "UPI Intent"}, "endpoint": {"epId": 1, "bankName": "UPI"},
                "feeForward": "No",
                "feeList": [{"slabFloor": 0, "slabCeiling": 100000000, "convchargesType": "fixed", "convcharges": 0,
                             "endPointchargesTypes": "fixed", "endPointcharge": 0, "gstType": "percentage", "gst": 18,
                             "isTaxApplicableConvcharges": False, "isTaxApplicableEndpointcharges": False}]}

BILLING = {"paid": False}
ANALYTICS = {"batches": 0}  # PayU SDK analytics batches received
ORDERS = {}    # merchant transaction id -> {"login_id", "amount", "gateway", "paid", "credited"}
REQUESTS = {}  # login_id -> add-balance requests, oldest first
SLIPS = {}     # reference -> (login_id, slip image bytes)


def routes(server):
    def now():
        return datetime.datetime.now()

    def base_url(req):
        return "http://%s/" % req.headers.get("Host", "127.0.0.1")

    def new_order(user, txn, amount, gateway):
        """A gateway order of user (None: an order made without the app's session, which one completion may use)."""
        with server.STORE.lock:
            ORDERS[txn] = {"login_id": user and str(user["login_id"]), "amount": float(amount), "gateway": gateway,
                           "paid": False, "credited": False}

    def settle(txn):
        """The billing stand-in's answer for an order: paid only while BILLING says so."""
        with server.STORE.lock:
            order = ORDERS.get(txn)
            if order and BILLING["paid"]:
                order["paid"] = True
            return order

    def take_payment(user, reference, amount):
        """Completes an online payment: None when reference is this customer's gateway order, unused, covering amount
        and paid (the billing stand-in is asked); the order is then used up. Else the refusal message."""
        with server.STORE.lock:
            order = ORDERS.get(reference)
            if not order or order["login_id"] not in (None, str(user["login_id"])) or not settle(reference)["paid"]:
                return "Payment not received for this transaction"
            if order["credited"]:
                return "This payment is already used"
            # The gateway's amount may include its surcharge (phonePayCharge).
            if amount > order["amount"] + 0.005:
                return "Amount does not match the payment"
            order["credited"] = True
            return None

    server.take_payment = take_payment

    def amount_of(req):
        try:
            return float(req.field("amount"))
        except ValueError:
            return None

    def payment_methods(req):
        if not server.authenticate(req):
            return {"status": "Session expired, please login again", "data": []}
        return {"status": "Success", "data": PAYMENT_METHODS}

    def add_money_limit(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "failed", "msg": "Session expired, please login again"}
        amount = amount_of(req)
        if amount is None or amount <= 0:
            return {"status": "failed", "msg": "Please Enter Valid Amount"}
        if amount > ADD_LIMITS["per_request"]:
            return {"status": "failed", "msg": "Maximum Amount per request is %s" % server.money(ADD_LIMITS["per_request"])}
        today = now().strftime("%Y-%m-%d")
        with server.STORE.lock:
            used = sum(float(r["request_pv"]) for r in REQUESTS.get(str(user["login_id"]), [])
                       if r["datetime"].startswith(today) and r["status"] != "2")
        if used + amount > ADD_LIMITS["per_day"]:
            return {"status": "failed", "msg": "Daily add balance limit of %s reached" % server.money(ADD_LIMITS["per_day"])}
        return {"status": "success", "msg": "Amount is within the limit"}

    def buy_pv(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "error": "true", "msg": ""}
        amount, method, reference = amount_of(req), req.field("paymentmethod"), req.field("reference")
        if amount is None or amount <= 0:
            return {"status": "Please Enter Valid Amount", "error": "true", "msg": ""}
        login_id = str(user["login_id"])
        row = {"reference": reference, "request_pv": server.money(amount), "paymentmethod": method,
               "datetime": now().strftime("%Y-%m-%d %H:%M:%S"), "approved_datetime": "", "status": "0"}
        with server.STORE.lock:
            if method.lower() == "online":
                refusal = take_payment(user, reference, amount)
                if refusal:
                    return {"status": refusal, "error": "true", "msg": ""}
                server.post_entry(user, credit=amount, firm="Wallet Top-up(%s)" % ORDERS[reference]["gateway"],
                                  detail="Balance added online", transfer_type="Online", reference=reference)
                row.update(status="1", approved_datetime=row["datetime"])
            else:
                if method not in [m["mathod"] for m in PAYMENT_METHODS]:
                    return {"status": "Please Select Payment Method", "error": "true", "msg": ""}
                if not reference:
                    return {"status": "Please Enter Reference Details", "error": "true", "msg": ""}
                try:
                    slip = base64.b64decode(req.params.get("file", ""))
                except (binascii.Error, ValueError):
                    return {"status": "Invalid slip image", "error": "true", "msg": ""}
                SLIPS[reference] = (login_id, slip)
            REQUESTS.setdefault(login_id, []).append(row)
        return {"status": "Request Successfully", "error": "false", "msg": "Request Successfully"}

    def buy_pv_list(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "data": []}
        try:
            per_page, page = max(int(req.field("perpage") or 10), 1), max(int(req.field("pageno") or 1), 1)
        except ValueError:
            per_page, page = 10, 1
        with server.STORE.lock:
            rows = list(reversed(REQUESTS.get(str(user["login_id"]), [])))
        return {"status": "Success", "data": rows[(page - 1) * per_page: page * per_page]}

    def gateways(req):
        # bank_api "2": Bank Pay offers NEFT/RTGS/IMPS/UPI (routes_transfer.py pays them out).
        return {"callback_url": base_url(req) + "pg/return", "bank_api": "2",
                "yes_pa": MERCHANT_VPA["pa"], "yes_pn": MERCHANT_VPA["pn"], "yes_cu": "INR",
                "payment": [dict(g, payment_icon="") for g in GATEWAYS]}

    def razorpay_order(req):
        user, amount, txn = server.authenticate(req), amount_of(req), req.field("txnid")
        if not user or not amount or not txn:
            return {"status": False, "data": None}
        new_order(user, txn, amount, "Razorpay")
        paise = int(round(amount * 100))
        return {"status": True, "data": {"id": "order_" + txn, "entity": "order", "amount": paise, "amount_due": paise,
                                         "amount_paid": 0, "attempts": 0, "currency": "INR", "receipt": txn,
                                         "login_id": str(user["login_id"]), "offer_id": None, "status": "created"}}

    def phonepe_status(txn):
        def handler(req):
            order = settle(txn)
            if not order:
                return {"success": False, "code": "PAYMENT_ERROR", "message": "No such transaction", "data": None}
            paid = order["paid"]
            return {"success": paid, "code": "PAYMENT_SUCCESS" if paid else "PAYMENT_DECLINED",
                    "message": "Your payment is successful." if paid else "Payment declined",
                    "data": {"merchantId": "", "merchantTransactionId": txn, "transactionId": "T" + txn,
                             "amount": int(round(order["amount"] * 100)), "state": "COMPLETED" if paid else "FAILED",
                             "responseCode": "SUCCESS" if paid else "DECLINED"}}
        return handler

    def phonepe_pay(req):
        user, txn = server.authenticate(req), req.field("merchantTransactionId")
        try:
            paise = int(req.field("amount"))
        except ValueError:
            paise = 0
        if not user or not txn or paise <= 0:
            return {"success": False, "code": "BAD_REQUEST", "message": "Invalid request", "data": None}
        new_order(user, txn, paise / 100.0, "PhonePe")
        server.ROUTES[("hermes/pg/v1/status/%s/%s" % (req.field("merchantId"), txn)).lower()] = phonepe_status(txn)
        return {"success": True, "code": "PAYMENT_INITIATED", "message": "Payment initiated",
                "data": {"instrumentResponse": {"type": "PAY_PAGE",
                                                "redirectInfo": {"url": base_url(req) + "pg/page?txn=" + txn, "method": "GET"}}}}

    def upi_link(txn, amount):
        return "upi://pay?pa=%s&pn=%s&tr=%s&tn=Add%%20balance&am=%s&cu=INR" % (
            MERCHANT_VPA["pa"], MERCHANT_VPA["pn"].replace(" ", "%20"), txn, server.money(amount))

    def create_order(req):
        user = server.authenticate(req)
        txn, amount = req.field("txnid", "orderId") or "UPI" + secrets.token_hex(6).upper(), amount_of(req)
        if amount:
            new_order(user, txn, amount, "UPI")
        link = upi_link(txn, amount or 0)
        return {"status": True, "msg": "Order created",
                "data": {"orderId": txn, "paymentUrl": "",
                         "upiIntent": {"phonepeLink": link, "gpayLink": link, "paytmLink": link, "bhimLink": link}}}

    def cipher_status(txn):
        def handler(req):
            order = settle(txn)
            if order and order["paid"]:
                with server.STORE.lock:
                    if not order["credited"]:
                        order["credited"] = True
                        server.post_entry(server.STORE.users[order["login_id"]], credit=order["amount"],
                                          firm="Wallet Top-up(UPI QR)", detail="Balance added online",
                                          transfer_type="Online", reference=txn)
                return {"status": "1", "reference": "CQR" + txn, "msg": "Payment Successful"}
            return {"status": "0", "reference": "", "msg": "Payment declined"}
        return handler

    def cipher_qr(req):
        user, amount, txn = server.authenticate(req), amount_of(req), req.field("txnid")
        if not user or not amount or not txn:
            return {"status": "0", "intent": "", "transId": ""}
        new_order(user, txn, amount, "UPI QR")
        server.ROUTES[("customer/billPayment/cipherstatuscheck/%s" % txn).lower()] = cipher_status(txn)
        return {"status": "1", "intent": upi_link(txn, amount), "transId": txn}

    def talnetro_status(txn):
        def handler(req):
            order = settle(txn)
            return {"status": "Approved" if order["paid"] else "FAILED", "transactionId": txn,
                    "amount": server.money(order["amount"])}
        return handler

    def talnetro_session(txn, token):
        def handler(req):
            order = ORDERS[txn]
            if order.get("session_used"):
                return 410, {"message": "Session expired"}
            if req.method == "POST":
                order = settle(txn)
                order["session_used"] = True
                status = {"status": "Approved"} if order["paid"] else {"status": "Rejected", "reason": "Payment declined"}
                return {"transactionId": txn, "status": status, "actions": []}
            user = server.STORE.users[order["login_id"]]
            names = (user.get("name") or "").split(" ", 1) + [""]
            return {"merchantId": TALNETRO_MERCHANT, "sessionToken": token, "legalEntity": {"code": "sdpay"},
                    "paymentDetails": {
                        "money": {"amount": server.money(order["amount"]), "currencyCode": "INR",
                                  "amountLocaleFull": "\u20b9" + server.money(order["amount"])},
                        "shopper": {"firstName": names[0], "lastName": names[1], "email": user.get("email", ""),
                                    "phoneNumber": "+91" + str(user.get("mobile", "")),
                                    "uniqueReference": order["login_id"]},
                        "context": {"countryCode": "IN"}},
                    "configs": {"paymentMethods": TALNETRO_METHODS}}
        return handler

    def talnetro_order(req):
        user, amount, txn = server.authenticate(req), amount_of(req), req.field("txnid")
        if not user or not amount or not txn:
            return {"status": False, "data": None}
        new_order(user, txn, amount, "Talnetro")
        token = secrets.token_hex(16)
        server.ROUTES["v0/checkout/sessions/" + token] = talnetro_session(txn, token)
        server.ROUTES["v0/checkout/sessions/%s/status" % token] = talnetro_status(txn)
        return {"status": True, "data": {"token": token}}

    def pay_page(req):
        order = ORDERS.get(req.field("txn"))
        text = "Pay Rs. %s" % server.money(order["amount"]) if order else "Unknown transaction"
        return {"status": True, "message": text}

    def pay_return(req):
        return {"status": True, "message": "Payment finished, return to the app"}

    def luhn(number):
        """A 12-19 digit card number whose Luhn sum is a multiple of 10."""
        if not number.isdigit() or not 12 <= len(number) <= 19:
            return False
        digits = [int(d) for d in reversed(number)]
        return sum(d if i % 2 == 0 else (d * 2 - 9 if d > 4 else d * 2) for i, d in enumerate(digits)) % 10 == 0

    def payu_options(req):
        if not req.field("txnid") or amount_of(req) is None:
            return {"status": 0, "msg": "Invalid request", "netbanking": []}
        return {"status": 1, "netbanking": PAYU_BANKS}

    def payu_payment(req):
        txn, amount, bank = req.field("txnid"), amount_of(req), req.field("bankcode")
        user = server.STORE.users.get(req.field("udf1"))
        if req.field("pg") == "CARD":
            bank = "CARD" if luhn(req.field("ccnum")) else ""
        if not txn or not amount or bank not in [b["bankCode"] for b in PAYU_BANKS] + ["CARD"] or not user:
            return {"status": "failure", "txnid": txn, "mihpayid": "", "field9": "Invalid payment request"}
        if txn not in ORDERS:
            new_order(user, txn, amount, "PayU")
        order = settle(txn)
        paid = order["paid"]
        return {"status": "success" if paid else "failure", "txnid": txn, "mihpayid": "PAYU" + txn,
                "amount": server.money(order["amount"]), "bankcode": bank,
                "field9": "Transaction Completed Successfully" if paid else "Transaction declined by the bank"}

    def bridelia_init(req):
        user, txn, amount = server.STORE.users.get(req.field("clientCode")), req.field("txn"), amount_of(req)
        if not user or not txn or not amount:
            return 400, {"status": False, "message": "Invalid transaction"}
        new_order(user, txn, amount, "BrideLia")
        return {"status": True, "message": "Transaction registered"}

    def bridelia_order(req, *names):
        order = ORDERS.get(req.field(*names))
        return order if order and order["gateway"] == "BrideLia" else None

    def bridelia_details(req):
        order, txn = bridelia_order(req, "clienttxnId"), req.field("clienttxnId")
        if not order or order["login_id"] != req.field("clientCode"):
            return 404, {"status": False, "message": "No such transaction"}
        user = server.STORE.users[order["login_id"]]
        return {"clientId": int(order["login_id"]) if order["login_id"].isdigit() else None, "clientTxnid": txn,
                "clientName": MERCHANT_VPA["pn"], "clientCode": order["login_id"], "requestAmount": order["amount"],
                "amountType": "FIXED", "payerName": user.get("name", ""), "payerEmail": user.get("email", ""),
                "payerMobNumber": str(user.get("mobile", "")), "roundOffFlag": False, "donationList": [],
                "activeMapping": [BRIDELIA_UPI], "isClientLogoFlag": False}

    def bridelia_pay(page):
        def handler(req):
            order, txn = bridelia_order(req, "clientTxnId"), req.field("clientTxnId")
            if not order:
                return 400, {"errorMessage": "No such transaction"}
            return {"bankUrl": base_url(req) + "pg/page?txn=" + txn if page else upi_link(txn, order["amount"])}
        return handler

    def bridelia_status(req):
        txn = req.field("clientTxnId")
        order = bridelia_order(req, "clientTxnId") and settle(txn)
        return {"status": "SUCCESS" if order and order["paid"] else "FAILED", "clientTxnId": txn}

    def payu_analytics(req):
        """PayU analytics server stand-in: takes a batch of SDK events ({"events": [...]}) and counts the batches."""
        if not req.field("events"):
            return 400, {"status": "failure", "message": "no events"}
        with server.STORE.lock:
            ANALYTICS["batches"] += 1
        return {"status": "success"}

    return {
        "customer/payment_mathod": payment_methods,
        "customer/buypv/addmoneylimit": add_money_limit,
        "customer/buypv": buy_pv,
        "customer/buypv/getlist": buy_pv_list,
        "customer/version/payment": gateways,
        "payu/analytics": payu_analytics,
        "bridelia/inittransaction": bridelia_init,
        "bridelia/getpaymodedetails": bridelia_details,
        "bridelia/upiintentpayrequest": bridelia_pay(False),
        "bridelia/confirmnetbankingtransaction": bridelia_pay(True),
        "bridelia/paymentstatus": bridelia_status,
        "customer/BillPayment/razorpayordergenerate": razorpay_order,
        "hermes/pg/v1/pay": phonepe_pay,
        "create_order": create_order,
        "customer/BillPayment/cipherDynamicQr": cipher_qr,
        "customer/BillPayment/talnetroOrderGenerate": talnetro_order,
        "pg/page": pay_page,
        "pg/return": pay_return,
        "payu/paymentRelatedDetailsForMobileSdk": payu_options,
        "payu/_payment": payu_payment,
    }
