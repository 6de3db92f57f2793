// Collects the regions to hide (password fields and elements marked data-jalvibex-hidden) as a JSON
// array of {"type", "rect": {"left", "right", "top", "bottom"}} in device pixels, the shape that
// HiddenViewInfo.fromJsonArray reads, and keeps it in window.jalvibex.currentHiddenViews.
// The file is joined onto one line: every statement ends with ';' and comments stand only at a line's start.
window.jalvibex = window.jalvibex || {};

window.jalvibex.updateCurrentHiddenViews = function () {
    var ratio = window.devicePixelRatio || 1;
    var elements = document.querySelectorAll('input[type=password], [data-jalvibex-hidden]');
    var views = [];
    for (var i = 0; i < elements.length; i++) {
        var box = elements[i].getBoundingClientRect();
        if (box.width > 0 && box.height > 0) {
            views.push({
                type: elements[i].tagName.toLowerCase(),
                rect: {
                    left: Math.round(box.left * ratio),
                    right: Math.round(box.right * ratio),
                    top: Math.round(box.top * ratio),
                    bottom: Math.round(box.bottom * ratio)
                }
            });
        }
    }
    window.jalvibex.currentHiddenViews = JSON.stringify(views);
    if (jalvibexIsDebug) {
        console.log('jalvibex hidden views ' + window.jalvibex.currentHiddenViews);
    }
    return window.jalvibex.currentHiddenViews;
};

window.jalvibex.updateCurrentHiddenViews();
