#!/usr/bin/env python3
"""Takes files out of src/main/left-out.txt as far as they compile.

usage: tools/bring_in.py PREFIX [PREFIX ...]   (paths relative to src/main/java; "" = all)
Removes the listed entries that start with a PREFIX from left-out.txt, compiles (mvn -o -q compile),
puts back each file that the compiler reports an error in, and repeats until the build passes.
Prints the files that came in and those that went back, with their first error.
"""
import re, subprocess, sys

LIST = "src/main/left-out.txt"
ERR = re.compile(r"\[ERROR\] (?:file://)?/\S*?/target/src-in/(\S+?\.(?:kt|java))[:\[](.*)")


def read():
    return [l.rstrip("\n") for l in open(LIST, encoding="utf-8") if l.strip()]


def write(lines):
    open(LIST, "w", encoding="utf-8").write("".join(l + "\n" for l in sorted(set(lines))))


def main(prefixes):
    lines = read()
    # the first commit's R classes stand for the generated R: they stay out
    cand = {l for l in lines if any(l.startswith(p) for p in prefixes) and not re.search(r"/R(2)?([$.]\w*)?\.java$", l)}
    back, first = set(), {}
    while cand - back:
        write([l for l in lines if l not in cand or l in back])
        r = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True)
        if r.returncode == 0:
            break
        bad = set()
        for m in ERR.finditer(r.stdout + r.stderr):
            f = m.group(1)
            if f in cand and f not in back:
                bad.add(f)
                first.setdefault(f, m.group(2).strip()[:160])
        if not bad:
            sys.stdout.write(r.stdout[-3000:] + r.stderr[-3000:])
            write(lines)
            sys.exit("build fails outside the candidates; left-out.txt restored")
        back |= bad
        print(f"round: {len(bad)} back, {len(cand - back)} still in", flush=True)
    else:
        write(lines)
    for f in sorted(cand - back):
        print("IN  ", f)
    for f in sorted(back):
        print("OUT ", f, "|", first.get(f, ""))


if __name__ == "__main__":
    main(sys.argv[1:])
