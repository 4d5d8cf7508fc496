"""Bus tickets, my orders, nearby stores, earnings and withdrawals (jobs 35-38) of the backend stand-in.

Bus (customer/BillPayment/*; AvailableBusListResponceModel, AvailableSeatResponce, BoradingPointResponceModel,
BlockTicketResponceModel, BookTicketResponceModel):
  bus_source      the cities served (BUS_CITIES) as {response_code 1, data [{id, name}]}.
  availabletrips  the services of BUS_SERVICES between source_id and destination_id on date_of_journey
                  (yyyy-MM-dd, today or later); a trip's id is "<service id>_<date>" and its free seat count
                  is counted from the seats booked or held so far.
  tripdetails     the seat map of trip_id (SEAT_MAP: row/column/zIndex/length, fares) with "available" false for
                  every seat booked or held, and the service's boarding and dropping points.
  boardingPoint   checks bpId is a boarding point of trip_id and hands back a master id (rbMasterId).
  blockticket     checks the trip, its boarding/dropping points and inventoryItems (JSON list of seatName + passenger
                  with name, age, mobile); every seat must exist and be free. The seats are held for HOLD_SECONDS
                  under a block key returned in data.
  bookticket      books the seats held under blockKey: they become taken for good, the fare (sum of the held seats'
                  fares, computed here) is paid from the wallet through server.post_entry (transfer type "Bus"),
                  which the orders list shows. Refused when the hold expired or the wallet balance is short.
My orders (customer/MyOrder, GetMyOrdersModel): ORDERS seeded per customer plus every wallet debit recorded by the
  other jobs through server.post_entry (STORE.ledger) whose transfer type is not a money transfer (TRANSFER_TYPES);
  newest first, filtered by bill_type, operator_name, cosumer_no, trans_id, mobile_no, paged by pageno/perpage.
Stores: category/getParent/ lists CATEGORIES; customer/dashboard/get_latlong_data/ lists the VENDORS within
  NEARBY_KM of latlong ("lat,lng"), nearest first, with their distance (distanceapi), filtered by categoryid and
  vendorname, paged by pageno/perpage.
Earnings and withdrawals (customer/withdrawal/*):
  earing           EarningsModel: bal = wallet balance, today/week/month/year/total = sums of the customer's
                   EARNINGS (dated days_ago before today).
  transcation/     the EARNINGS entries as GetTransactionListModel rows, newest first, paged.
  get_pv/          as server.get_pv (GetPVModel); the minimum withdrawal (withdrawlimit) is MINIMUM_WITHDRAWAL,
                   written into user["withdrawal"]["limit"] at request time.
  withdrawal/otpsend/ issues the "withdrawal" OTP (server.issue_otp) for the logged-in customer.
  withdrawal/      the request: OTP, amount >= minimum and <= wallet balance, no pending request, payout details for
                   the type (1 wallet, 2 bank: ac_name/ac_no/ifsc_code/bank_name, 3 UPI: upi_address). The amount
                   leaves the wallet through server.post_entry (status Pending, transfer type "Withdrawal"); the
                   admin charge of the type (settings admincharge for bank/UPI, adminchargewallet for wallet) is
                   the commission. The customer's withdrawal turns pending ("withdrawable" False) until settled.
                   Success status is "Insert Successfully"; any other status is the refusal text.
  get_list/        the customer's withdrawal requests, newest first (status "0" pending).
"""
import datetime
import json
import math
import re
import secrets
import time

BUS_CITIES = [
    {"id": "3", "name": "Ahmedabad"},
    {"id": "6", "name": "Mumbai"},
    {"id": "8", "name": "Pune"},
    {"id": "11", "name": "Surat"},
]

# Daily services; times are "HHMM" as the app formats them.
BUS_SERVICES = [
    {"id": "S101", "source": "3", "destination": "6", "travels": "Shree Travels", "busType": "AC Seater (2+2)",
     "departureTime": "2130", "arrivalTime": "0630", "duration": "09h 00m", "fare": 850,
     "boarding": [{"bpId": "B1", "location": "Paldi", "landmark": "Near Paldi Bus Stand"},
                  {"bpId": "B2", "location": "Iscon Cross Road", "landmark": "Opp. Iscon Mall"}],
     "dropping": [{"bpId": "D1", "location": "Borivali", "landmark": "National Park Gate"},
                  {"bpId": "D2", "location": "Dadar", "landmark": "Dadar TT Circle"}]},
    {"id": "S102", "source": "3", "destination": "6", "travels": "Gujarat Express", "busType": "Non AC Seater",
     "departureTime": "0815", "arrivalTime": "1745", "duration": "09h 30m", "fare": 600,
     "boarding": [{"bpId": "B3", "location": "Geeta Mandir", "landmark": "ST Depot"}],
     "dropping": [{"bpId": "D3", "location": "Andheri", "landmark": "Andheri East Metro"}]},
    {"id": "S201", "source": "6", "destination": "8", "travels": "Deccan Lines", "busType": "AC Seater (2+2)",
     "departureTime": "0700", "arrivalTime": "1100", "duration": "04h 00m", "fare": 450,
     "boarding": [{"bpId": "B4", "location": "Sion", "landmark": "Sion Circle"}],
     "dropping": [{"bpId": "D4", "location": "Swargate", "landmark": "Swargate Bus Stand"}]},
]

# One deck, two seats each side of the aisle (row 2 is the aisle), four columns deep.
SEAT_MAP = [{"name": str(n + 1), "row": str(row), "column": str(col), "zIndex": "0", "length": "1",
             "ladiesSeat": "true" if (row, col) == (0, 3) else "false"}
            for n, (col, row) in enumerate((c, r) for c in range(4) for r in (0, 1, 3, 4))]

HOLD_SECONDS = 600

# My orders seeded per customer (the app's MyOrder list); the other jobs' payments are read from the ledger.
ORDERS = {
    "1001": [
        {"trans_id": "ORD10010001", "bill_type": "recharge", "operator_name": "Jio Prepaid", "mobile_no": "9876543210",
         "payment_method": "Wallet", "amount": "299", "date_added": "2026-12-08 09:05:00", "payment_status": "1",
         "bill_status": "1"},
        {"trans_id": "ORD10010002", "bill_type": "electricity", "operator_name": "Torrent Power", "mobile_no": "104422981",
         "payment_method": "Wallet", "amount": "1180", "date_added": "2026-12-10 19:40:00", "payment_status": "1",
         "bill_status": "2"},
        {"trans_id": "ORD10010003", "bill_type": "membership", "operator_name": "Gold Plan", "mobile_no": "9876543210",
         "payment_method": "Online", "amount": "499", "date_added": "2026-12-11 12:00:00", "payment_status": "1",
         "bill_status": "1"},
    ],
    "1002": [],
}

# Wallet statement transfer types that are money movements, not orders.
TRANSFER_TYPES = {"wallet", "online", "withdrawal", "bank", "upi", "imps", "neft", "transfer", "earning", "cashback"}

CATEGORIES = [
    {"cat_id": "1", "cat_name": "Grocery", "icon": ""},
    {"cat_id": "2", "cat_name": "Pharmacy", "icon": ""},
    {"cat_id": "3", "cat_name": "Mobile Shop", "icon": ""},
    {"cat_id": "4", "cat_name": "Restaurant", "icon": ""},
]

NEARBY_KM = 25


def _hours(open_days, opens="09:00 AM", closes="09:00 PM"):
    days = ("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
    return {d: ("%sBRK1BRK%sBRK%s" % (d, opens, closes)) if d in open_days else "%sBRK0" % d for d in days}


VENDORS = [
    dict({"login_id": "2001", "business_name": "patel kirana store", "cat_id": "1", "latlong": "23.0258,72.5873",
          "address": "C G Road, Navrangpura", "city": "Ahmedabad", "mobile": "9898000001", "averagerating": "4.6",
          "logo": ""}, **_hours({"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"})),
    dict({"login_id": "2002", "business_name": "shubh medical", "cat_id": "2", "latlong": "23.0300,72.5600",
          "address": "Ashram Road", "city": "Ahmedabad", "mobile": "9898000002", "averagerating": "4.1",
          "logo": ""}, **_hours({"monday", "tuesday", "wednesday", "thursday", "friday", "saturday"})),
    dict({"login_id": "2003", "business_name": "fresh mart", "cat_id": "1", "latlong": "23.0700,72.6300",
          "address": "Naroda Road", "city": "Ahmedabad", "mobile": "9898000003", "averagerating": "3.2",
          "logo": ""}, **_hours({"monday", "wednesday", "friday"}, "10:00 AM", "08:00 PM")),
    dict({"login_id": "2004", "business_name": "mumbai mobiles", "cat_id": "3", "latlong": "19.0760,72.8777",
          "address": "Linking Road, Bandra", "city": "Mumbai", "mobile": "9898000004", "averagerating": "4.8",
          "logo": ""}, **_hours({"monday", "tuesday", "wednesday", "thursday", "friday", "saturday"})),
]

# Earnings (referral commission, cashback) per customer; days_ago before today.
EARNINGS = {
    "1001": [
        {"days_ago": 0, "amount": 25, "firm": "Referral Bonus", "detail": "Ravi Kumar joined with your code"},
        {"days_ago": 2, "amount": 40, "firm": "Cashback", "detail": "5% cashback on electricity bill"},
        {"days_ago": 20, "amount": 60, "firm": "Referral Bonus", "detail": "Referral commission for November"},
        {"days_ago": 200, "amount": 150, "firm": "Cashback", "detail": "Festive cashback"},
        {"days_ago": 500, "amount": 100, "firm": "Referral Bonus", "detail": "Welcome bonus"},
    ],
    "1002": [],
}

MINIMUM_WITHDRAWAL = 100


def _int(text, default):
    try:
        return max(int(text), 1)
    except (TypeError, ValueError):
        return default


def _distance_km(a, b):
    """Great-circle distance between two "lat,lng" texts, or None when either is not one."""
    try:
        (lat1, lng1), (lat2, lng2) = [tuple(float(x) for x in p.split(",")) for p in (a, b)]
    except (AttributeError, ValueError):
        return None
    p1, p2, dl = math.radians(lat1), math.radians(lat2), math.radians(lng2 - lng1)
    c = math.sin(p1) * math.sin(p2) + math.cos(p1) * math.cos(p2) * math.cos(dl)
    return 6371.0 * math.acos(max(-1.0, min(1.0, c)))


def routes(server):
    held = {}     # block key -> {"trip", "seats", "fare", "expires", "login_id", "phone"}
    booked = {}   # trip id -> set of booked seat names
    masters = {}  # rbMasterId -> (trip id, bpId)
    withdrawals = {}  # login_id -> withdrawal requests, oldest first

    def service_of(trip_id):
        sid, _, day = (trip_id or "").partition("_")
        service = next((s for s in BUS_SERVICES if s["id"] == sid), None)
        try:
            date = datetime.date.fromisoformat(day)
        except ValueError:
            return None, None
        return service, date

    def taken(trip_id):
        """Seat names booked or held (unexpired) on the trip."""
        now = time.time()
        seats = set(booked.get(trip_id, ()))
        for block in held.values():
            if block["trip"] == trip_id and block["expires"] > now:
                seats.update(block["seats"])
        return seats

    # ---- bus

    def bus_source(req):
        if not server.authenticate(req):
            return {"status": False, "response_code": 0, "data": []}
        return {"status": True, "response_code": 1, "data": BUS_CITIES}

    def available_trips(req):
        if not server.authenticate(req):
            return {"status": False, "response_code": 0, "data": None}
        try:
            day = datetime.date.fromisoformat(req.field("date_of_journey"))
        except ValueError:
            return {"status": False, "response_code": 0, "data": None}
        trips = []
        if day >= datetime.date.today():
            with server.STORE.lock:
                for s in BUS_SERVICES:
                    if s["source"] == req.field("source_id") and s["destination"] == req.field("destination_id"):
                        trip_id = "%s_%s" % (s["id"], day.isoformat())
                        free = [seat for seat in SEAT_MAP if seat["name"] not in taken(trip_id)]
                        trips.append({"id": trip_id, "travels": s["travels"], "busType": s["busType"],
                                      "departureTime": s["departureTime"], "arrivalTime": s["arrivalTime"],
                                      "duration": s["duration"], "fares": [str(s["fare"])],
                                      "availableSeats": str(len(free)),
                                      "availableSingleSeat": str(sum(1 for x in free if x["row"] in ("0", "4"))),
                                      "doj": day.isoformat(), "source": s["source"],
                                      "destination": s["destination"], "AC": str("Non AC" not in s["busType"]).lower()})
        return {"status": True, "response_code": 1, "data": {"availableTrips": trips}}

    def trip_details(req):
        if not server.authenticate(req):
            return {"response_code": 0, "data": None}
        trip_id = req.field("trip_id")
        service, _ = service_of(trip_id)
        if not service:
            return {"response_code": 0, "data": None}
        fare = service["fare"]
        with server.STORE.lock:
            gone = taken(trip_id)
        seats = [dict(seat, available=str(seat["name"] not in gone).lower(), fare=server.money(fare * 1.05),
                      baseFare=str(fare), serviceTaxAbsolute=server.money(fare * 0.05), serviceTaxPercentage="5",
                      operatorServiceChargeAbsolute="0", operatorServiceChargePercent="0") for seat in SEAT_MAP]
        return {"response_code": 1, "data": {"seats": seats, "boardingTimes": service["boarding"],
                                             "droppingTimes": service["dropping"]}}

    def boarding_point(req):
        if not server.authenticate(req):
            return {"status": False, "data": None}
        trip_id, bp = req.field("trip_id"), req.field("bpId")
        service, _ = service_of(trip_id)
        if not service or bp not in [p["bpId"] for p in service["boarding"]]:
            return {"status": False, "data": None}
        master = "RBM" + secrets.token_hex(4).upper()
        with server.STORE.lock:
            masters[master] = (trip_id, bp)
        return {"status": True, "data": {"rbMasterId": master}}

    def block_ticket(req):
        user = server.authenticate(req)
        if not user:
            return {"status": False, "data": "Session expired, please login again"}
        trip_id = req.field("availableTripId")
        service, day = service_of(trip_id)
        if not service or day < datetime.date.today():
            return {"status": False, "data": "No such trip"}
        if req.field("boardingPointId") not in [p["bpId"] for p in service["boarding"]] \
                or req.field("droppingPointId") not in [p["bpId"] for p in service["dropping"]]:
            return {"status": False, "data": "Choose a boarding and a dropping point of this trip"}
        try:
            items = json.loads(req.field("inventoryItems") or "[]")
        except ValueError:
            return {"status": False, "data": "Bad seat list"}
        names = [str(i.get("seatName", "")) for i in items] if isinstance(items, list) else []
        known = {s["name"] for s in SEAT_MAP}
        if not names or len(set(names)) != len(names) or not set(names) <= known:
            return {"status": False, "data": "Bad seat list"}
        for item in items:
            p = item.get("passenger") or {}
            if not str(p.get("name", "")).strip() or not str(p.get("age", "")).strip() \
                    or not re.fullmatch(r"\d{10}", str(p.get("mobile", ""))):
                return {"status": False, "data": "Every seat needs a passenger's name, age and mobile"}
        with server.STORE.lock:
            if set(names) & taken(trip_id):
                return {"status": False, "data": "Seat already booked"}
            key = "BLK" + secrets.token_hex(6).upper()
            held[key] = {"trip": trip_id, "seats": names, "fare": round(service["fare"] * 1.05 * len(names), 2),
                         "expires": time.time() + HOLD_SECONDS, "login_id": str(user["login_id"]),
                         "route": "%s - %s %s" % (_city(service["source"]), _city(service["destination"]), day),
                         "travels": service["travels"], "phone": str(items[0]["passenger"]["mobile"])}
        return {"status": True, "data": key}

    def book_ticket(req):
        user = server.authenticate(req)
        if not user:
            return {"status": False}
        with server.STORE.lock:
            block = held.get(req.field("blockKey"))
            if not block or block["login_id"] != str(user["login_id"]) or block["expires"] < time.time() \
                    or req.field("refid") not in masters:
                return {"status": False}
            if float(user.get("balance", 0)) < block["fare"]:
                return {"status": False}
            del held[req.field("blockKey")]
            booked.setdefault(block["trip"], set()).update(block["seats"])
            server.post_entry(user, debit=block["fare"], firm=block["travels"], transfer_type="Bus",
                              detail="Bus ticket %s, seats %s, passenger %s"
                                     % (block["route"], ",".join(block["seats"]),
                                        req.field("passenger_phone") or block["phone"]))
        return {"status": True}

    # ---- my orders

    def my_orders(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "data": []}
        login_id = str(user["login_id"])
        with server.STORE.lock:
            rows = [dict(o) for o in ORDERS.get(login_id, [])]
            for e in server.STORE.ledger.get(login_id, []):
                if float(e["debit"]) <= 0 or e["transferType"].lower() in TRANSFER_TYPES:
                    continue
                when = datetime.datetime.strptime(e["added_date"], "%d-%m-%Y %I:%M %p")
                numbers = re.findall(r"(?<!\d)\d{10}(?!\d)", e["detail"] + " " + e["firm"])
                code = {"success": "1", "failed": "2"}.get(e["status"].lower(), "0")
                rows.append({"trans_id": e["transacation_id"], "bill_type": e["transferType"].lower(),
                             "operator_name": e["firm"], "mobile_no": numbers[-1] if numbers else "",
                             "payment_method": "Wallet", "amount": "%g" % float(e["debit"]),
                             "date_added": when.strftime("%Y-%m-%d %H:%M:%S"), "payment_status": code,
                             "bill_status": {"1": "1", "2": "0"}.get(code, "2")})
        rows.sort(key=lambda r: r["date_added"], reverse=True)
        wanted = [("bill_type", "bill_type"), ("operator_name", "operator_name"), ("cosumer_no", "mobile_no"),
                  ("trans_id", "trans_id"), ("mobile_no", "mobile_no")]
        for field, key in wanted:
            if req.field(field):
                rows = [r for r in rows if req.field(field).lower() in r[key].lower()]
        per, page = _int(req.field("perpage"), 10), _int(req.field("pageno"), 1)
        return {"status": "Success", "data": rows[(page - 1) * per: page * per]}

    # ---- stores

    def categories(req):
        return CATEGORIES

    def vendors(req):
        if not server.authenticate(req):
            return {"status": "Session expired, please login again", "data": []}
        here = req.field("latlong")
        names = {c["cat_id"]: c["cat_name"] for c in CATEGORIES}
        rows = []
        for v in VENDORS:
            km = _distance_km(here, v["latlong"])
            if km is None or km > NEARBY_KM:
                continue
            if req.field("categoryid") and req.field("categoryid") != v["cat_id"]:
                continue
            if req.field("vendorname") and req.field("vendorname").lower() not in v["business_name"]:
                continue
            rows.append((km, dict(v, cat_name=names[v["cat_id"]], distanceapi="%.1f Kms" % km)))
        rows = [r for _, r in sorted(rows, key=lambda r: r[0])]
        per, page = _int(req.field("perpage"), 10), _int(req.field("pageno"), 1)
        return {"status": "Success", "data": rows[(page - 1) * per: page * per]}

    # ---- earnings and withdrawals

    def dated(login_id):
        now = datetime.datetime.now().replace(hour=10, minute=0, second=0, microsecond=0)
        return [dict(e, when=now - datetime.timedelta(days=e["days_ago"])) for e in EARNINGS.get(login_id, [])]

    def earnings(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again"}
        today = datetime.date.today()
        rows = dated(str(user["login_id"]))

        def total(since):
            return server.money(sum(e["amount"] for e in rows if e["when"].date() >= since))

        with server.STORE.lock:
            bal = server.money(user.get("balance", 0))
        return {"status": "Success", "bal": bal, "today": total(today),
                "week": total(today - datetime.timedelta(days=today.weekday())),
                "month": total(today.replace(day=1)), "year": total(today.replace(month=1, day=1)),
                "total": total(datetime.date.min)}

    def earnings_statement(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "data": []}
        rows = [{"transacation_id": "ERN%s%03d" % (user["login_id"], n + 1), "reference": "", "firm": e["firm"],
                 "detail": e["detail"], "remarks": "", "credit": server.money(e["amount"]), "debit": "0.00",
                 "balance": "", "added_date": e["when"].strftime("%d-%m-%Y %I:%M %p"), "status": "Success",
                 "transferType": "Earning"} for n, e in enumerate(dated(str(user["login_id"])))]
        per, page = _int(req.field("perpage"), 10), _int(req.field("pageno"), 1)
        return {"status": "Success", "data": rows[(page - 1) * per: page * per]}

    def bonus_balance(req):
        user = server.authenticate(req)
        if user:
            with server.STORE.lock:
                user.setdefault("withdrawal", {})["limit"] = MINIMUM_WITHDRAWAL
        return server.get_pv(req)

    def withdraw_otp(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again"}
        server.issue_otp(user["login_id"], "withdrawal", req.field("msg_code"))
        return {"status": "OTP sent to your registered mobile %s" % server.mask_mobile(user["mobile"])}

    def withdraw(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again"}
        refused = server.check_otp(user["login_id"], "withdrawal", req.field("otp"))
        if refused:
            return {"status": refused}
        try:
            amount = float(req.field("request_pv"))
        except ValueError:
            return {"status": "Enter the amount to withdraw"}
        kind = req.field("type")
        if kind not in ("1", "2", "3"):
            return {"status": "Choose how to receive the money"}
        if kind == "2" and not all(req.field(f) for f in ("ac_name", "ac_no", "ifsc_code", "bank_name")):
            return {"status": "Bank account details are missing"}
        if kind == "3" and not re.fullmatch(r"[^@\s]+@[^@\s]+", req.field("upi_address")):
            return {"status": "Invalid UPI Address"}
        s = server.STORE.settings
        with server.STORE.lock:
            w = user.setdefault("withdrawal", {})
            w["limit"] = MINIMUM_WITHDRAWAL
            if w.get("pending") or w.get("on_hold"):
                return {"status": "Your last withdrawal request is pending yet"}
            if amount < MINIMUM_WITHDRAWAL:
                return {"status": "Minimum Limit for Withdrawal is %s" % server.money(MINIMUM_WITHDRAWAL)}
            if amount > float(user.get("balance", 0)):
                return {"status": "You do not have Enough to Withdraw"}
            percent = float(s["adminchargewallet"] if kind == "1" else s["admincharge"])
            commission = round(amount * percent / 100.0, 2)
            to = {"1": "wallet %s" % user["mobile"], "2": "A/c %s" % req.field("ac_no")[-4:],
                  "3": req.field("upi_address")}[kind]
            entry = server.post_entry(user, debit=amount, firm="Withdrawal", detail="Withdrawal to " + to,
                                      transfer_type="Withdrawal", status="Pending")
            mine = withdrawals.setdefault(str(user["login_id"]), [])
            mine.append({"wid": str(len(mine) + 1), "login_id": str(user["login_id"]),
                         "transaction_id": entry["transacation_id"], "request_pv": server.money(amount),
                         "commission_pv": server.money(commission), "withdrawal_pv": server.money(amount - commission),
                         "ac_name": req.field("ac_name"), "ac_no": req.field("ac_no"),
                         "bank_name": req.field("bank_name"), "ifsc_code": req.field("ifsc_code"),
                         "upi_address": req.field("upi_address"), "status": "0",
                         "datetime": datetime.datetime.now().strftime("%d-%m-%Y %I:%M %p"),
                         "remarks": "Withdrawal to " + to, "approved_datetime": ""})
            w.update({"pending": True, "last_status": "0"})
        return {"status": "Insert Successfully"}

    def withdrawal_list(req):
        user = server.authenticate(req)
        if not user:
            return {"status": "Session expired, please login again", "data": []}
        with server.STORE.lock:
            return {"status": "Success", "data": list(reversed(withdrawals.get(str(user["login_id"]), [])))}

    return {
        "customer/BillPayment/bus_source": bus_source,
        "customer/BillPayment/availabletrips": available_trips,
        "customer/BillPayment/tripdetails": trip_details,
        "customer/BillPayment/boardingPoint": boarding_point,
        "customer/BillPayment/blockticket": block_ticket,
        "customer/BillPayment/bookticket": book_ticket,
        "customer/MyOrder": my_orders,
        "category/getParent": categories,
        "customer/dashboard/get_latlong_data": vendors,
        "customer/withdrawal/earing": earnings,
        "customer/withdrawal/transcation": earnings_statement,
        "customer/withdrawal/get_pv": bonus_balance,
        "withdrawal/otpsend": withdraw_otp,
        "customer/withdrawal": withdraw,
        "customer/withdrawal/get_list": withdrawal_list,
    }


def _city(city_id):
    return next((c["name"] for c in BUS_CITIES if c["id"] == city_id), city_id)
