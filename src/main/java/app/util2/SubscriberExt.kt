/*
 * Casts the action's node to tree.TreeNode and falls back to TreeNode.DEFAULT when the node is
 * null or of another type.
 */
package app.util2

import action.ShowLoadingAction
import tree.TreeNode
import unnamed.TreeNode as UnnamedTreeNode

fun ShowLoadingAction.asTreeNodeOrDefault(): TreeNode =
    (node() as? TreeNode) ?: TreeNode.DEFAULT
