// Stand-in for the assets API and for the app server's push-token registration, on this machine.
// GET /api/v1/assets?owner=..&asset_contract_address=.. answers {"assets": [...]} from the data file,
// read at each request and filtered by owner and contract; POST /api/v1/token keeps and prints each
// registration (GET lists them); GET / is the dapp page.
// Usage: node stubs/server.js [data file, default stubs/assets.json] [port, default 8546]
const http = require('http');
const fs = require('fs');

const file = process.argv[2] || __dirname + '/assets.json';
const port = Number(process.argv[3] || 8546);
const registrations = [];

http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  const send = (code, body) => {
    res.writeHead(code, {'Content-Type': 'application/json'});
    res.end(JSON.stringify(body));
  };
  if (req.method === 'GET' && url.pathname === '/api/v1/assets') {
    const owner = String(url.searchParams.get('owner')).toLowerCase();
    const contract = String(url.searchParams.get('asset_contract_address')).toLowerCase();
    let data;
    try {
      data = JSON.parse(fs.readFileSync(file, 'utf8'));
    } catch (e) {
      return send(500, {error: e.message});
    }
    send(200, {assets: data.assets.filter(a => a.owner.address.toLowerCase() === owner
        && a.asset_contract.address.toLowerCase() === contract)});
  } else if (req.method === 'POST' && url.pathname === '/api/v1/token') {
    let body = '';
    req.on('data', chunk => body += chunk).on('end', () => {
      const form = new URLSearchParams(body);
      const registration = {address: form.get('address'), token: form.get('token')};
      registrations.push(registration);
      console.log('registered', JSON.stringify(registration));
      send(200, {success: true});
    });
  } else if (req.method === 'GET' && url.pathname === '/api/v1/token') {
    send(200, {registrations});
  } else if (req.method === 'GET' && url.pathname === '/') {
    res.writeHead(200, {'Content-Type': 'text/html'});
    res.end('<html><body><h1>Dapps</h1></body></html>');
  } else {
    send(404, {error: 'not found'});
  }
}).listen(port, '127.0.0.1');
