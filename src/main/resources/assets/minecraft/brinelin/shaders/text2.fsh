#version 120
// Glyphs in inColor, fading out towards the right edge maxWidth (window pixels) over the last part of width.
uniform sampler2D tex;
uniform vec4 inColor;
uniform float width, maxWidth;
void main() {
    float fade = clamp((maxWidth - gl_FragCoord.x) / max(width * 0.4, 1.0), 0.0, 1.0);
    gl_FragColor = vec4(inColor.rgb, inColor.a * texture2D(tex, gl_TexCoord[0].st).a * fade);
}
