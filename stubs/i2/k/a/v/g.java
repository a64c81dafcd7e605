// Stands in for GSYVideoPlayer's VideoAllCallBack under its short name i2.k.a.v.g (methods in the library's
// alphabetical short names): a onAutoComplete, b onClickBlank, c onClickBlankFullscreen, d onClickResume,
// e onClickResumeFullscreen, f onClickSeekbar, g onClickSeekbarFullscreen, h onClickStartError, i onClickStartIcon,
// j onClickStartThumb, k onClickStop, l onClickStopFullscreen, m onEnterFullscreen, n onEnterSmallWidget,
// o onPlayError, p onPrepared, q onQuitFullscreen, r onQuitSmallWidget, s onStartPrepared, t onTouchScreenSeekLight,
// u onTouchScreenSeekPosition, v onTouchScreenSeekVolume. Each gets the url and (title, player).
package i2.k.a.v;

public interface g {
    void a(String url, Object... objects);

    void b(String url, Object... objects);

    void c(String url, Object... objects);

    void d(String url, Object... objects);

    void e(String url, Object... objects);

    void f(String url, Object... objects);

    void g(String url, Object... objects);

    void h(String url, Object... objects);

    void i(String url, Object... objects);

    void j(String url, Object... objects);

    void k(String url, Object... objects);

    void l(String url, Object... objects);

    void m(String url, Object... objects);

    void n(String url, Object... objects);

    void o(String url, Object... objects);

    void p(String url, Object... objects);

    void q(String url, Object... objects);

    void r(String url, Object... objects);

    void s(String url, Object... objects);

    void t(String url, Object... objects);

    void u(String url, Object... objects);

    void v(String url, Object... objects);
}
