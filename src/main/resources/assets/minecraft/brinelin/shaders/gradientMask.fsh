#version 120
// Colours what is drawn with a four-corner gradient over the rectangle at location (window
// pixels from the bottom left) of rectSize: color1 bottom left, color2 top left, color3 bottom
// right, color4 top right. The alpha comes from tex.
uniform sampler2D tex;
uniform vec2 location, rectSize;
uniform vec3 color1, color2, color3, color4;
uniform float alpha;
void main() {
    vec2 t = clamp((gl_FragCoord.xy - location) / rectSize, 0.0, 1.0);
    vec3 c = mix(mix(color1, color3, t.x), mix(color2, color4, t.x), t.y);
    gl_FragColor = vec4(c, texture2D(tex, gl_TexCoord[0].st).a * alpha);
}
