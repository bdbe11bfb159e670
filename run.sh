#!/usr/bin/env bash
# Starts the Ethereum node (ganache, chain id 1337) on 127.0.0.1:8545 and the stand-in server
# (stubs/server.js) on 127.0.0.1:8546, runs the given command, then stops both.
# ASSETS_FILE names the server's data file (default stubs/assets.json).
set -eu
cd "$(dirname "$0")"
[ -x node_modules/.bin/ganache ] || npm install --prefix . --no-audit --no-fund --no-save ganache@7.9.2 >/dev/null
mkdir -p target
node_modules/.bin/ganache --chain.chainId 1337 --wallet.deterministic --server.host 127.0.0.1 \
  --server.port 8545 > target/ganache.log 2>&1 &
pids=$!
node stubs/server.js "${ASSETS_FILE:-stubs/assets.json}" 8546 > target/server.log 2>&1 &
pids="$pids $!"
trap 'kill $pids 2>/dev/null || true' EXIT
for port in 8545 8546; do
  for i in $(seq 60); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 1; done
done
"$@"
