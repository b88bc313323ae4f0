#!/usr/bin/env python3
"""Stand-in for the app's API server, which can't be had here: serves, on loopback, every endpoint
that network/Repository calls, from data.json beside this file. Streams and videos are not served.

    python3 stubs/api_server.py [port]      (default 8765, where Constant.BASE_URL points)
"""
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")))


def route(path):
    """Gives (HTTP status, reply) for a GET of path."""
    if path == "/channels":
        return 200, {"status": True, "channel": DATA["channels"]}
    match = re.fullmatch(r"/channels/(\d+)/videos", path)
    if match:
        category = DATA["categories"].get(match.group(1))
        if category is None:
            return 404, {"status": False, "message": "No channel with id " + match.group(1)}
        return 200, {"status": True, "category": category}
    if path == "/about-us":
        return 200, {"status": True, "content": DATA["about_us"]}
    if path == "/contact-us":
        return 200, {"status": True, "content": DATA["contact_us"]}
    return 404, {"status": False, "message": "Unknown path " + path}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        status, reply = route(self.path.split("?")[0])
        body = json.dumps(reply).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    print("API stand-in on http://localhost:%d/" % port, flush=True)
    ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
