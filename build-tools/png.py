#!/usr/bin/env python3
# Writes a plain placeholder PNG: one solid shape (a filled rectangle or circle) in one colour.
# Usage: png.py OUT.png WIDTH HEIGHT RRGGBB [circle]
import struct, sys, zlib
out, w, h, rgb = sys.argv[1], int(sys.argv[2]), int(sys.argv[3]), sys.argv[4]
circle = len(sys.argv) > 5 and sys.argv[5] == 'circle'
r, g, b = int(rgb[0:2], 16), int(rgb[2:4], 16), int(rgb[4:6], 16)
rows = b''
for y in range(h):
    row = b'\x00'
    for x in range(w):
        inside = not circle or ((x + .5 - w / 2) / (w / 2)) ** 2 + ((y + .5 - h / 2) / (h / 2)) ** 2 <= 1
        row += bytes((r, g, b, 255 if inside else 0))
    rows += row
def chunk(t, d):
    return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
png = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) \
    + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b'')
open(out, 'wb').write(png)
