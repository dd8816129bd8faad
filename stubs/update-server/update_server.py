#!/usr/bin/env python3
"""Stand-in for the app maker's update server, which can't be had: serves a JSON file, encoded with
the app's payload cipher (unnamed.StringCipher: the file's bytes XOR the key's bytes, cycled, then
Base64), to every GET on 127.0.0.1. The file is read on each request.

Usage: update_server.py FILE KEY [PORT]   (PORT defaults to 8181, DefaultValues.updateUrl's port;
0 picks a free one). Once listening it prints the server's URL on one line.
"""
import base64
import http.server
import sys

path, key = sys.argv[1], sys.argv[2].encode()
port = int(sys.argv[3]) if len(sys.argv) > 3 else 8181


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        data = open(path, "rb").read()
        body = base64.b64encode(bytes(b ^ key[i % len(key)] for i, b in enumerate(data)))
        self.send_response(200)
        self.send_header("Content-Type", "text/plain")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


server = http.server.HTTPServer(("127.0.0.1", port), Handler)
print("http://127.0.0.1:%d/update" % server.server_port, flush=True)
server.serve_forever()
