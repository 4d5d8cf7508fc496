#!/usr/bin/env python3
"""Tests' start of the backend stand-in: stubs/backend/server.py with the billing switch that only tests use.

    python3 src/test/python/backend.py [--port N] [--seed PATH]

debug/billing (paid=1 or 0) makes the billing stand-in (routes_wallet.BILLING) answer every gateway order paid, or
declined again. stubs/ keeps no way to turn payments paid. debug/balance (login_id, balance) puts a wallet back to the
balance a test found it at.
"""
import os
import sys

sys.path.insert(0, os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "..", "..", "stubs", "backend"))
import server  # noqa: E402


def debug_billing(req):
    billing = sys.modules["routes_wallet"].BILLING
    with server.STORE.lock:
        billing["paid"] = req.field("paid") == "1"
    return {"status": "Success", "paid": billing["paid"]}


def debug_balance(req):
    with server.STORE.lock:
        server.STORE.users[req.field("login_id")]["balance"] = float(req.field("balance"))
    return {"status": "Success"}


server.ROUTES["debug/billing"] = debug_billing
server.ROUTES["debug/balance"] = debug_balance

if __name__ == "__main__":
    server.main()
