// Records the page's AJAX requests (XMLHttpRequest and fetch) in window.jalvibex.requests.
// Bodies are cut to MAX_BODY_DATA_LENGTH characters; the Java side declares that variable first.
// The file is joined onto one line: every statement ends with ';' and comments stand only at a line's start.
window.jalvibex = window.jalvibex || {};
window.jalvibex.requests = window.jalvibex.requests || [];

var jalvibexCut = function (body) {
    if (body === undefined || body === null) {
        return null;
    }
    var text = typeof body === 'string' ? body : String(body);
    return text.length > MAX_BODY_DATA_LENGTH ? text.substring(0, MAX_BODY_DATA_LENGTH) : text;
};

var jalvibexRecord = function (entry) {
    window.jalvibex.requests.push(entry);
    if (jalvibexIsDebug) {
        console.log('jalvibex request ' + JSON.stringify(entry));
    }
};

var jalvibexOpen = XMLHttpRequest.prototype.open;
var jalvibexSend = XMLHttpRequest.prototype.send;

XMLHttpRequest.prototype.open = function (method, url) {
    this.jalvibexEntry = { method: String(method).toUpperCase(), url: String(url) };
    return jalvibexOpen.apply(this, arguments);
};

XMLHttpRequest.prototype.send = function (body) {
    var xhr = this;
    var entry = xhr.jalvibexEntry || {};
    entry.requestBody = jalvibexCut(body);
    entry.start = Date.now();
    xhr.addEventListener('loadend', function () {
        entry.end = Date.now();
        entry.status = xhr.status;
        entry.responseBody = (xhr.responseType === '' || xhr.responseType === 'text') ? jalvibexCut(xhr.responseText) : null;
        jalvibexRecord(entry);
    });
    return jalvibexSend.apply(this, arguments);
};

if (window.fetch) {
    var jalvibexFetch = window.fetch;
    window.fetch = function (input, init) {
        var entry = {
            method: String((init && init.method) || (input && input.method) || 'GET').toUpperCase(),
            url: String((input && input.url) || input),
            requestBody: jalvibexCut(init && init.body),
            start: Date.now()
        };
        return jalvibexFetch.apply(this, arguments).then(function (response) {
            entry.end = Date.now();
            entry.status = response.status;
            response.clone().text().then(function (text) {
                entry.responseBody = jalvibexCut(text);
                jalvibexRecord(entry);
            }, function () {
                jalvibexRecord(entry);
            });
            return response;
        }, function (error) {
            entry.end = Date.now();
            entry.error = String(error);
            jalvibexRecord(entry);
            throw error;
        });
    };
}
