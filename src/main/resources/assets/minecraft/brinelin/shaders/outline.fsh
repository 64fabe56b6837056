#version 120
// A rounded rectangle in color with a ring of outlineThickness around it whose corners blend
// (outlineColor1 top left, 2 bottom left, 3 top right, 4 bottom right). The quad reaches 4 + outlineThickness past the rectangle.
uniform vec2 size;
uniform float round, outlineThickness;
uniform vec4 color, outlineColor1, outlineColor2, outlineColor3, outlineColor4;
// Signed distance from p (0..size) to a rectangle with corner radii (top left, bottom left, top right, bottom right).
float box(vec2 p, vec2 size, vec4 r) {
    vec2 q = p - size * 0.5;
    float radius = q.x < 0.0 ? (q.y < 0.0 ? r.x : r.y) : (q.y < 0.0 ? r.z : r.w);
    vec2 d = abs(q) - size * 0.5 + radius;
    return min(max(d.x, d.y), 0.0) + length(max(d, 0.0)) - radius;
}
void main() {
    vec2 uv = gl_TexCoord[0].st;
    float pad = 4.0 + outlineThickness;
    float d = box(uv * (size + 2.0 * pad) - pad, size, vec4(round));
    vec4 ring = mix(mix(outlineColor1, outlineColor3, uv.x), mix(outlineColor2, outlineColor4, uv.x), uv.y);
    vec4 c = mix(color, ring, smoothstep(-1.0, 0.0, d));
    gl_FragColor = vec4(c.rgb, c.a * (1.0 - smoothstep(outlineThickness - 1.0, outlineThickness, d)));
}
