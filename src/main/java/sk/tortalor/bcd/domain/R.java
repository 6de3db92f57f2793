package sk.tortalor.bcd.domain;

public final class R {
    private R() {
    }
}
